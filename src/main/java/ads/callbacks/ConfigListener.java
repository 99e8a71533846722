/*
 * Callback interface that receives an updated RemoteConfig, declared @NonNull.
 */
package ads.callbacks;

import androidx.annotation.NonNull;

import remote.RemoteConfig;

public interface ConfigListener {
    void onConfigUpdated(@NonNull RemoteConfig config);

}
