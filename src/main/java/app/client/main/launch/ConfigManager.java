package app.client.main.launch;

import app.config2.SplashManager;
import cyderia.gplvhfhl6.nqmhrdyht9.BaseMainActivity;

/**
 * Launch hook of the main screen: attach registers it for the splash results (the ad shown, then
 * the end code), refresh opens the splash screen, after which the hidden main page is shown.
 */
public final class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void attach(BaseMainActivity activity) {
        SplashManager.getInstance().addCallback(activity);
    }

    public static void refresh(BaseMainActivity activity) {
        SplashManager.startSplash(activity, SplashManager.SPLASH_CODE);
    }
}
