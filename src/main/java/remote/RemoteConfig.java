package remote;

/**
 * Result of a preload asked of an ad loader through ConfigListener.onConfigUpdated: the loader
 * calls onSuccess once the ad is cached, onError when it could not be loaded.
 */
public interface RemoteConfig {

    void onSuccess();

    void onError(int code, String message);
}
