package security;

import android.app.Activity;
import android.content.res.Resources;

import check.ActivityCheck;

/**
 * Status-bar measures for the base screens. A registered adapter answers for the activities it
 * handles (notch screens); otherwise the system status-bar height is used.
 */
public final class DensityUtil {

    private static ActivityCheck adapter;

    private DensityUtil() {
    }

    public static void registerAdapter(ActivityCheck activityCheck) {
        adapter = activityCheck;
    }

    public static int getStatusBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        if (adapter != null && adapter.canHandle(activity)) {
            return adapter.rank(activity);
        }
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
