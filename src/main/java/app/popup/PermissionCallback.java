package app.popup;

/**
 * Splash result callback registered with SplashManager: onPermissionDenied when the splash ad
 * shows (code, account type, account code), onResult once with the end code (0 closed, 1 SDK
 * timeout, 2 load error, 3 filtered out, 4 manager timeout).
 */
public interface PermissionCallback {

    void onPermissionDenied(String code, String accountType, String accountCode);

    void onResult(int code);

    /** An after-splash interaction ad ended (app.advert.listener.AdListenerWrapper). */
    default void onSkipped(boolean clicked) {
    }

    /** An after-splash video ad ended, with or without reward (app.advert.listener.VideoAdListenerWrapper). */
    default void onFailed(boolean withAward, String adId) {
    }
}
