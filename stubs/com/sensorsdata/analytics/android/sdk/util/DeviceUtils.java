// Stand-in for SensorsData (com.sensorsdata.analytics.android.sdk.util.DeviceUtils): device facts
// read from the framework.
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Method;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** The HarmonyOS version on a HarmonyOS device, else "". */
    public static String getHarmonyOSVersion() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Method brand = buildEx.getMethod("getOsBrand");
            Object os = brand.invoke(null);
            if (os != null && "harmony".equalsIgnoreCase(os.toString())) {
                Class<?> props = Class.forName("android.os.SystemProperties");
                Object v = props.getMethod("get", String.class).invoke(null, "hw_sc.build.platform.version");
                return v == null ? "" : v.toString();
            }
        } catch (Throwable ignored) {
            // not a HarmonyOS device
        }
        return "";
    }

    /** The Android version (Build.VERSION.RELEASE). */
    public static String getOS() {
        return TextUtils.isEmpty(Build.VERSION.RELEASE) ? "UNKNOWN" : Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER.trim();
    }

    public static String getModel() {
        return Build.MODEL == null ? "UNKNOWN" : Build.MODEL.trim();
    }

    public static String getBrand() {
        return Build.BRAND == null ? "UNKNOWN" : Build.BRAND.trim();
    }

    /** Screen size in pixels as {width, height}, width being the shorter side (portrait). */
    public static int[] getDeviceSize(Context context) {
        int width;
        int height;
        WindowManager wm = context == null ? null : (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.graphics.Rect bounds = wm.getMaximumWindowMetrics().getBounds();
            width = bounds.width();
            height = bounds.height();
        } else if (wm != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(dm);
            width = dm.widthPixels;
            height = dm.heightPixels;
        } else {
            DisplayMetrics dm = context != null ? context.getResources().getDisplayMetrics()
                    : android.content.res.Resources.getSystem().getDisplayMetrics();
            width = dm.widthPixels;
            height = dm.heightPixels;
        }
        return new int[]{Math.min(width, height), Math.max(width, height)};
    }
}
