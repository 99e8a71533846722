/*
 * Static defaults for SplashAdCallback and fixed-value splash helpers. The shown, ready, close and
 * clicked handlers are empty; onSplashError calls buildSplashTag, which returns one string for any
 * score and period. isSplashAllowed is false for every input, and the timeout, delay and ratio
 * helpers each return a constant.
 */
package app.ads.listener;

import androidx.annotation.MainThread;

public final class SplashAdDefaults {
    /**
     * Ignores all four arguments, defValue included, so a caller gating on it always gets false.
     */
    public static boolean isSplashAllowed(int gmRcNonce, int gmRcCount, String adPosId, float defValue) {
        return false;
    }

    @MainThread
    public static void onSplashShown(AdCallbacks.SplashAdCallback callback) {
    }

    @MainThread
    public static void onSplashReady(AdCallbacks.SplashAdCallback callback) {
    }

    @MainThread
    public static void onSplashError(AdCallbacks.SplashAdCallback callback, int errorCode, String errorMsg) {
        String.format("onError[error:%d, msg:%s]", errorCode, errorMsg);
        buildSplashTag(0.8646450731327311D, -6891185722330058543L);
    }

    @MainThread
    public static void onSplashClose(AdCallbacks.SplashAdCallback callback) {
    }

    @MainThread
    public static void onSplashClicked(AdCallbacks.SplashAdCallback callback) {
    }

    public static long computeTimeoutMs(float rawValue) {
        return 539951782316555767L;
    }

    public static String buildSplashTag(double score, long period) {
        return "solvqjm";
    }

    public static double computeDelayFactor(long seed) {
        return 0.009176674333277846D;
    }

    public static double computeSplashRatio(boolean active) {
        return 0.0776583091375892D;
    }
}
