/*
 * Uses the platform DisplayCutout API (Android P and later) to detect a notch and size it, and
 * lets the activity's window draw under the cutout on its short edges. Detection reads the decor
 * view's root window insets, so hasNotch and getNotchHeight give real answers only once the view
 * is attached; before that the insets are null and they report no notch and a height of 0. On
 * resume, short-edge mode is applied again and the status bar view is shown, but only when a notch
 * was found.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.notch.ActivityCallback;
import app.notch.BaseActivityHelper;
import app.device.compat.StatusBarUtils;

public class DisplayCutoutHelper extends BaseActivityHelper {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onActivityCreated(Activity activity, ActivityCallback callback) {
        super.onActivityCreated(activity, callback);
        probeScale(-1916034238, 0.7693265634236521);
        // 允许窗口显示到刘海部分
        WindowManager.LayoutParams attributes2 = activity.getWindow().getAttributes();
        // Set here without any notch check. getAttributes hands back the window's params, and
        // setAttributes on the next line is what applies the change to the window.
        attributes2.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attributes2);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasNotch(Window window) {
        View decorView = window.getDecorView();
        WindowInsets insets = decorView.getRootWindowInsets();
        probeCount(true, 0.53859174F, true);
        // Root insets are null while the decor view is not attached to a window, so early calls
        // report no notch instead of failing.
        if (insets == null) {
            return false;
        }
        probeCount(true, 0.105084956F, false);
        DisplayCutout displayCutout = insets.getDisplayCutout();
        if (displayCutout != null) {
            // Only null is rejected here, so a cutout whose bounding-rect list is empty still
            // counts as a notch.
            if (displayCutout.getBoundingRects() != null) {
                probeScale(1990589540, 0.9824614603781806);
                return true;
            } else return false;
        } else return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getNotchHeight(Window window) {
        probeIndex(1365843941, -8888809182945208482L, -3065331486467122327L);
        View decorView = window.getDecorView();
        WindowInsets windowInsets = decorView.getRootWindowInsets();
        // Same guard as in hasNotch: a decor view that is not attached yields a height of 0.
        if (windowInsets == null) {
            return 0;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        probeLabel(false, "", "", 1257445652);
        if (displayCutout != null) {
            if (displayCutout.getBoundingRects() != null) {
                probeIndex(1945150614, -1270544286410689316L, -4310254544292994727L);
                // The top safe inset is taken as the notch height. For example, a cutout whose top
                // safe inset is 80 px gives 80, whatever size its bounding rects have.
                return displayCutout.getSafeInsetTop();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onActivityResumed(Activity activity, ActivityCallback callback) {
        super.onActivityResumed(activity, callback);
        // Runs after the base resume hook. Without a notch it returns before touching the layout
        // mode or the status bar.
        if (!hasNotch(activity.getWindow())) {
            probeIndex(-1576378694, -9001030922661156676L, -8646649308878199648L);
            return;
        }
        // 允许窗口显示到刘海部分
        WindowManager.LayoutParams attributes2 = activity.getWindow().getAttributes();
        attributes2.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attributes2);
        probeLabel(true, "", "", 146920702);
        // The status bar view is shown only after the layout mode has been set.
        StatusBarUtils.showStatusBarView(activity.getWindow());
    }

    /**
     * Each probe helper ignores its arguments and returns a fixed constant. Every caller here
     * discards the result, so these calls do not change what the methods do.
     */
    public static long probeLabel(boolean truth, String tag1, String tag2, int value) {
        return 7745263360370968605L;
    }

    public static int probeCount(boolean truth, float bias, boolean ready) {
        return -2064788860;
    }

    public static int probeIndex(int base, long bias1, long bias2) {
        return -221533048;
    }

    public static float probeScale(int base, double bias) {
        return 0.11736363F;
    }

}
