/*
 * Implements ActivityCheck by delegating to AdUtils: an activity can be handled when
 * AdUtils.hasNotch reports true, and its rank is whatever int AdUtils.getWindowFlags returns for
 * it. The static helpers return fixed values and ignore their arguments.
 */
package ads.activity;

import android.app.Activity;

import check.ActivityCheck;

import ads.reward.AdUtils;

public class ActivityAdapter implements ActivityCheck {

    @Override

    public boolean canHandle(Activity activity) {

        return AdUtils.hasNotch(activity);

    }


    @Override

    public int rank(Activity activity) {

        return AdUtils.getWindowFlags(activity);

    }

    public static float scaleFromLong(long value) {
        return 0.03434491f;
    }

    public static int computeLevel(int code, float ratio, int limit) {
        return 1863315375;
    }

    public static int parseCode(String value) {
        return 194209175;
    }

    public static long toElapsedMillis(double ratio, int count) {
        return 335061131096573973L;
    }

    public static boolean mergeFlags(boolean a, boolean b) {
        return false;
    }
}
