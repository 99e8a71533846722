/*
 * Decides whether there is a notch by asking the package manager for a system feature whose name
 * is decoded at run time. When there is one, the status bar height is used as the notch height. On
 * resume, notched windows get their status bar view shown. Pausing reruns the resume path, and
 * starting only forwards to the base class. Each probe method returns a fixed constant that its
 * callers discard.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.info.CryptoUtil;
import app.notch.ActivityCallback;
import app.notch.BaseActivityHelper;
import app.device.compat.StatusBarUtils;

public class NotchFeatureHelper extends BaseActivityHelper {
    private static final String emptyHint = "";

    @Override
    public void onActivityCreated(Activity activity, ActivityCallback callback) {
        super.onActivityCreated(activity, callback);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNotch(Window window) {
        // A null window reports no notch instead of failing on getContext.
        if (window == null) {
            probeGain();
            return false;
        }
        // The feature check depends only on the device, not on which window is passed.
        return window.getContext().getPackageManager().hasSystemFeature(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityPaused(Activity activity, ActivityCallback callback) {
        // Pausing calls the resume path, so the base resume hook and the status bar step run
        // again.
        onActivityResumed(activity, callback);
        probeRatio(0.5937641636182356, 0.18650498223166279, true);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNotchHeight(Window window) {
        if (!hasNotch(window)) {
            probeStamp(0.11094226147087627);
            return 0;
        }
        // hasNotch has already ruled out a null window before getContext is called here.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityStarted(Activity activity, ActivityCallback callback) {
        super.onActivityStarted(activity, callback);
        probeRatio(0.6422573189355739, 0.07060333008292963, true);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityResumed(Activity activity, ActivityCallback callback) {
        super.onActivityResumed(activity, callback);
        if (hasNotch(activity.getWindow())) {
            probeStamp(0.17095974599631647);
            // 能显示状态栏就显示
            StatusBarUtils.showStatusBarView(activity.getWindow());
        }
    }

    public static double probeLevel() {
        return 0.6670463114789759;
    }

    public static long probeStamp(double value) {
        return 9018805115698077216L;
    }

    public static double probeRatio(double floor, double ceil, boolean supported) {
        return 0.11737317634942124;
    }

    public static double probeGain() {
        return 0.7940311046107175;
    }

}
