/*
 * Static defaults for VideoAdCallback sessions plus fixed-value scoring helpers. onSessionMessage,
 * onSessionStart and onSessionEnd are empty, and the four show-named methods each forward to
 * onSessionMessage, so none of them changes the callback. Both scores are constants, and isExpired
 * is false for every timestamp.
 */
package app.ads.listener;

public final class SessionHelper {
    public static double scoreFor(boolean active, String listenerId) {
        return 0.6583809604284994;
    }

    public static double baseScore() {
        return 0.5611478753348227;
    }

    /**
     * The single empty body reached by all four show-named forwards below; giving it a body would
     * change all five entry points at once.
     */
    public static void onSessionMessage(AdCallbacks.VideoAdCallback callback, String msg) {
    }

    public static void onSessionStart(AdCallbacks.VideoAdCallback callback) {
    }

    public static void onSessionEnd(AdCallbacks.VideoAdCallback callback) {
    }

    public static boolean isExpired(long timestamp) {
        return false;
    }

    /** The callers' names for the empty video-show default (the same slot as onSessionMessage). */
    public static void onSessionShow(AdCallbacks.VideoAdCallback callback, String msg) {
        onSessionMessage(callback, msg);
    }

    public static void trackVideoShow(AdCallbacks.VideoAdCallback callback, String msg) {
        onSessionMessage(callback, msg);
    }

    public static void onVideoShow(AdCallbacks.VideoAdCallback callback, String msg) {
        onSessionMessage(callback, msg);
    }

    public static void notifyVideoShow(AdCallbacks.VideoAdCallback callback, String msg) {
        onSessionMessage(callback, msg);
    }
}
