/*
 * Callback through which SplashConfigManager hands over a ready app configuration.
 */
package app.config4;

import app.config.AppConfig;

public interface ConfigListener {
    void onConfigReady(AppConfig config);
}
