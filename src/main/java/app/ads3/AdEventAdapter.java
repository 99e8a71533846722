/*
 * Abstract express-ad listener. Its show and click callbacks each call a static helper that
 * ignores its arguments and returns a fixed value, and its error callback does nothing.
 */
package app.ads3;

import ads.callbacks.ExpressAdLoader;

public abstract class AdEventAdapter implements ExpressAdLoader.ExpressAdListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        isTrackingEnabled(0.27665555f, 0.11254351484148228d, 213572836930137963L, -7138382300164439759L);
    }

    @Override
    public void onAdClicked() {
        buildLabel("amglgd", false, "cxgu", "ell");
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isTrackingEnabled(float a, double b, long c, long d) {
        return false;
    }

    public static String buildLabel(String label, boolean flag, String param1, String param2) {
        return "cfls";
    }
}
