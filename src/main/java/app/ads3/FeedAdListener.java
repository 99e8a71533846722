/*
 * Abstract feed-ad callback whose show and error handlers call static helpers that ignore their
 * arguments and return fixed values. reportEvent calls logEvent, whose body is empty.
 */
package app.ads3;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";
    @Override
    public void onAdShow() {
        computeScore(false, 0.48516685F, false, 0.011845171F);
    }

    public void reportEvent() {
        logEvent(6955645637242966659L, true, 0.9902131814205193);
    }


    @Override
    public void onAdError(int code, String message) {
        String error = "onError:[code=" + code + ", msg=" + message + "]";
        checkState(false, "cowhau");
    }

    /**
     * Returns false for every state and key.
     */
    public static boolean checkState(boolean state, String key) {
		return false;
	}

	public static void logEvent(long value, boolean flag, double factor) {}

    /**
     * Returns one fixed double whatever arguments it receives.
     */
    public static double computeScore(boolean active, float signal, boolean valid, float threshold) {
        return 0.14589873187653413D;
    }
}
