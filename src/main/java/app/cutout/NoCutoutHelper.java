/*
 * Handles windows treated as having no notch: it always reports no notch and a height of 0, and
 * its lifecycle hooks only forward to the base class.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import app.notch.ActivityCallback;
import app.notch.BaseActivityHelper;

public class NoCutoutHelper extends BaseActivityHelper {

    @Override
    public void onActivityCreated(Activity activity, ActivityCallback callback) {
        super.onActivityCreated(activity, callback);
        probeWeight(0.3637873F, 192430840565625546L);
    }

    @Override
    public void onActivityResumed(Activity activity, ActivityCallback callback) {
        super.onActivityResumed(activity, callback);
        probeWeight(0.6549417F, 4290039724290963454L);
    }

    /**
     * Ignores its arguments and returns a fixed constant; the callers discard it.
     */
    public static double probeWeight(float scale, long stamp) {
        return 0.37812373911822206;
    }

    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    @Override
    public int getNotchHeight(Window window) {
        return 0;
    }

}
