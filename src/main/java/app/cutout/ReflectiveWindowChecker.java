/*
 * Detects a notch by loading a class by a decoded name through the window's class loader. It then
 * calls one of that class's int-argument methods by reflection with the value 0x20 and takes the
 * boolean result as the answer. The loaded class and method are stored in fields on every check,
 * and any failure along the way is swallowed and reported as no notch. When there is a notch, its
 * height is the status bar height. Resume shows the status bar view on notched windows, and
 * pausing reruns the resume path.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.info.CryptoUtil;
import app.notch.ActivityCallback;
import app.notch.BaseActivityHelper;
import app.device.compat.StatusBarUtils;

public class ReflectiveWindowChecker extends BaseActivityHelper {
    /**
     * Both fields are overwritten by every hasNotch call, and hasNotch is the only place that
     * reads them.
     */
    private Method windowMethod;
    private Class windowClass;
    private static final String emptyText = "";

    @Override
    public void onActivityCreated(Activity activity, ActivityCallback callback) {
        super.onActivityCreated(activity, callback);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNotch(Window window) {
        if (window == null) {
            probeLabel(1478313972, emptyText, 0.4359234F);
            return false;
        }
        ClassLoader cl = window.getContext().getClassLoader();
        try {
            probeIndex(0.2097531F, 0.7172222F);
            windowClass = cl.loadClass(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            windowMethod = windowClass.getMethod(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), int.class);
            // The loaded Class is passed as the receiver, which reflection ignores for static
            // methods. A null result fails the boolean unboxing and ends up in the catch, giving
            // false.
            boolean notch = (boolean) windowMethod.invoke(windowClass, 0x00000020);
            probeIndex(0.08408117F, 0.24506062F);
            return notch;
        } catch (Throwable e) {
        }
        // Reached after any failure, from class loading through the cast, because the catch takes
        // every Throwable.
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityPaused(Activity activity, ActivityCallback callback) {
        // Pausing calls onActivityResumed, so the base resume hook runs again.
        onActivityResumed(activity, callback);
        probeIndex(0.66130745F, 0.18798083F);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNotchHeight(Window window) {
        if (!hasNotch(window)) {
            probeLabel(-1816565722, emptyText, 0.8694253F);
            return 0;
        }
        // Reached only with a non-null window, because hasNotch returns false for null.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityStarted(Activity activity, ActivityCallback callback) {
        super.onActivityStarted(activity, callback);
        probeLabel(100287043, emptyText, 0.56710213F);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityResumed(Activity activity, ActivityCallback callback) {
        super.onActivityResumed(activity, callback);
        probeScale();
        if (hasNotch(activity.getWindow())) {
            // 能显示状态栏就显示
            StatusBarUtils.showStatusBarView(activity.getWindow());
        }
    }

    /**
     * Each probe helper returns a fixed constant; callers here discard the result.
     */
    public static long probeStamp() {
        return -5450169668006605722L;
    }

    public static float probeWeight(long stamp, double ratio) {
        return 0.3496917F;
    }

    public static float probeLabel(int code, String flag, float scale) {
        return 0.21229982F;
    }

    public static float probeScale() {
        return 0.82515115F;
    }

    public static int probeIndex(float factor, float scale) {
        return 1070975235;
    }

}
