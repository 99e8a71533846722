/*
 * Static default bodies for FeedAdCallback that take the callback as their first argument. The
 * legacy show, show, dislike and click handlers are empty. reportError and notifyDismiss only call
 * computeWeight, which returns one constant for any seed, so no handler here changes the callback.
 */
package app.ads.listener;

import androidx.annotation.MainThread;

/**
 * FeedAdCallback default methods.
 */
public final class FeedAdDefaults {
    @Deprecated
    @MainThread
    public static void handleLegacyShow(AdCallbacks.FeedAdCallback callback, int id, String msg) {}

    @MainThread
    public static void handleShow(AdCallbacks.FeedAdCallback callback, Object obj) {}

    @MainThread
    public static void handleDislike(AdCallbacks.FeedAdCallback callback) {}

    @MainThread
    public static void reportError(AdCallbacks.FeedAdCallback callback, int code, String msg) {
        String.format("onError[error:%d, msg:%s]", code, msg);
        computeWeight(1582895017);
    }

    public static void notifyDismiss(AdCallbacks.FeedAdCallback callback) {
        computeWeight(986711146);
    }

    /**
     * Ignores the seed; both callers get the same value back.
     */
    public static double computeWeight(int seed) {
        return 0.4131245977272434;
    }

    /** The click default is empty, like the show and dislike defaults. */
    @MainThread
    public static void onAdClicked(AdCallbacks.FeedAdCallback callback) {}
}
