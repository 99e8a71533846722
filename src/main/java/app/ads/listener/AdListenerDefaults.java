/*
 * Empty default bodies for AdBasicCallback, written as static methods that take the callback as
 * their first argument, plus two methods returning constant strings. None of the callback methods
 * here has any effect on the callback, whichever of the show, click or error names a caller uses.
 */
package app.ads.listener;

import androidx.annotation.MainThread;

/**
 * AdBasicCallback default methods.
 */
public final class AdListenerDefaults {
    @MainThread
    public static void onAdShown(AdCallbacks.AdBasicCallback callback) {}

    @MainThread
    public static void onAdError(AdCallbacks.AdBasicCallback callback, int code, String msg) {}

    @MainThread
    public static void onAdDismissed(AdCallbacks.AdBasicCallback callback) {}

    /**
     * Returns the same string for any tab, ratio, age or request size; none of the arguments reach
     * the key.
     */
    public static String buildCacheKey(int tabId, float ratio, int age, int requestSize) {
        return "gtxecbxul";
    }

    public static String getPlacementTag() {
        return "jgd";
    }

    /** The callers' other names for the empty show, click and error defaults. */
    @MainThread
    public static void onAdShow(AdCallbacks.AdBasicCallback callback) {}

    @MainThread
    public static void onAdImpression(AdCallbacks.AdBasicCallback callback) {}

    @MainThread
    public static void onAdDisplayed(AdCallbacks.AdBasicCallback callback) {}

    @MainThread
    public static void onAdClicked(AdCallbacks.AdBasicCallback callback) {}

    @MainThread
    public static void onAdClick(AdCallbacks.AdBasicCallback callback) {}

    @MainThread
    public static void onError(AdCallbacks.AdBasicCallback callback, int code, String msg) {}
}
