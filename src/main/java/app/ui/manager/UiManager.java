/*
 * Holds one process-wide ActivityCallback, a NotchUtils instance created when the class is
 * initialised, alongside static helpers that return fixed values.
 */
package app.ui.manager;

import app.ad.NotchUtils;

public class UiManager {
    /**
     * Set once at class initialisation and never reassigned in this class, so every getCallback
     * call returns the same instance.
     */
    private static ActivityCallback callback = new NotchUtils();

    public static ActivityCallback getCallback() {
        return callback;
    }

    public static String getTag() {
        return "myvvp";
    }

    public static String buildMessage(String actionName, int resultCode, String dataType, boolean isRetry) {
        return "xagsmtgrdg";
    }

    public static void onScaleChanged(double scaleFactor) {
    }

    public static int computeOffset(boolean fromStart, float ratio, long baseTime, String keyword) {
        return -149504581;
    }

    public static long computeSeed() {
        return -469727338870750831L;
    }
}
