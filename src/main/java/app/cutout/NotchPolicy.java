/*
 * Uses the platform DisplayCutout API to detect a notch and measures it as the top safe inset. At
 * creation the window may extend into the short-edge cutout. On resume a notched window is
 * switched to never extending into it, so after the first resume on a notched device the later
 * setting wins. Both checks read the decor view's root insets, which are null until the view is
 * attached, so early calls report no notch and a height of 0. The trace methods return fixed
 * constants that callers discard.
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

public class NotchPolicy extends BaseActivityHelper {
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onActivityCreated(Activity activity, ActivityCallback callback) {
        super.onActivityCreated(activity, callback);
        traceCall(-964569700, -707655606);
        // 豁口屏 （允许应用区域延伸进刘海）
        WindowManager.LayoutParams attributes2 = activity.getWindow().getAttributes();
        // Set without any notch check; setAttributes on the next line is what hands the changed
        // params to the window.
        attributes2.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attributes2);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasNotch(Window window) {
        View decorView = window.getDecorView();
        WindowInsets insets = decorView.getRootWindowInsets();
        traceValue(-1366161359);
        // Null insets mean the decor view is not attached yet.
        if (insets == null) {
            return false;
        }
        traceValue(-745294668);
        DisplayCutout cutout = insets.getDisplayCutout();
        if (cutout == null) {
            // No DisplayCutout
            return false;
        }
        // Only null is rejected, so a cutout with an empty bounding-rect list still counts as a
        // notch.
        return cutout.getBoundingRects() != null;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getNotchHeight(Window window) {
        traceCall(-131877813, -1162568843);
        View decorView = window.getDecorView();
        WindowInsets insets = decorView.getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        if (cutout == null) {
            // No DisplayCutout
            traceValue(929695351);
            return 0;
        }
        // Uses the same rule as hasNotch, so both methods agree on which windows have a notch.
        if (cutout.getBoundingRects() != null) {
            // The top safe inset is returned unchanged; for example, a top inset of 90 px gives
            // 90.
            int safeInsetTop = cutout.getSafeInsetTop();
            traceScale();
            return safeInsetTop;
        } else {
            traceValue(929695351);
            return 0;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onActivityResumed(Activity activity, ActivityCallback callback) {
        super.onActivityResumed(activity, callback);
        traceCall(-890097997, 1868779843);
        // Windows without a notch keep the short-edge mode set at creation.
        if (!hasNotch(activity.getWindow())) {
            return;
        }
        // 豁口屏 （不允许应用区域延伸进刘海）
        WindowManager.LayoutParams attributes2 = activity.getWindow().getAttributes();
        // This replaces the short-edge mode chosen at creation, for notched windows only.
        attributes2.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        traceCall(811993058, -447864288);
        activity.getWindow().setAttributes(attributes2);
    }

    public static int traceFlag() {
        return -2050109377;
    }

    public static long traceValue(int delta) {
        return 7670401882565855709L;
    }

    public static float traceCall(int code, int digest) {
        return 0.22188777F;
    }

    public static float traceScale() {
        return 0.99503905F;
    }

    public static double traceRatio(float scale, int digest) {
        return 0.5691709960061441;
    }

}
