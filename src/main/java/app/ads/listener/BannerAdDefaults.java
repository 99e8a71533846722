/*
 * Static defaults for InterstitialAdCallback handlers named as banner events, plus helpers
 * returning fixed numbers. The shown and clicked handlers are empty, the error handler leaves the
 * callback untouched, and the expiry, bid and retry helpers give the same result for any input.
 */
package app.ads.listener;

import androidx.annotation.MainThread;

public final class BannerAdDefaults {
    @MainThread
    public static void onBannerShown(AdCallbacks.InterstitialAdCallback callback) {
    }

    @MainThread
    public static void onBannerError(AdCallbacks.InterstitialAdCallback callback, int errorCode, String errorMsg) {
        String.format("onError[error:%d, msg:%s]", errorCode, errorMsg);
        shouldRetry(false, 0.73087937F);
    }

    @MainThread
    public static void onBannerClicked(AdCallbacks.InterstitialAdCallback callback) {
    }

    public static long computeExpiry(int id, double time, int expired) {
        return 645020189792165720L;
    }

    public static double computeBid(float imp, int mill) {
        return 0.779160245480931;
    }

    /**
     * Returns false for any input, so the call in onBannerError never yields a retry.
     */
    public static boolean shouldRetry(boolean hasError, float value) {
        return false;
    }

    public static void setRetryPolicy(boolean value, int retryCount) {
        // no-op
    }

    public static void trackImpression(long elapsed, double duration, double overhead) {
        // no-op
    }
}
