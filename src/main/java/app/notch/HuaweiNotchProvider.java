/*
 * Detects a notch and reads its size through a vendor helper class loaded by name from the
 * context's class loader and called by reflection, so the code still runs where that class is
 * absent. hasNotch invokes the static hasNotchInScreen and unboxes the Boolean; getNotchHeight
 * invokes getNotchSize and returns the second element of the int array. Any reflective failure is
 * logged and becomes false or 0.
 */
package app.notch;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 华为凹口
 */
public class HuaweiNotchProvider implements NotchProvider {

    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            probeSeed(-4380474244744270825L, true, 0.8062475F);
            ClassLoader classLoader = context.getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // For a static method invoke ignores its target, so passing the Class object is
            // harmless; a null result would fail on unboxing and be caught, giving false.
            ret = (Boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
            return ret;
        }
        probeWeight(0.19351736316725976, false, -1979615090, 2711344276592849725L);
        return ret;
    }

    @Override
    public int getNotchHeight(Context context) {
        int[] ret = new int[0];
        try {
            sizeRatio(0.6360892F, false, true);
            ClassLoader classLoader = context.getClassLoader();
            Class HwNotchSizeUtil = null;
            HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            // Only a two-element result is used, and index 1 is returned as the height; for
            // example, {w, 80} yields 80.
            ret = (int[]) get.invoke(HwNotchSizeUtil);
            sizeLabel(-7060349471929813573L);
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        }
        // ret starts as an empty array, so a failed lookup falls through to 0, and the null check
        // also covers a null result from invoke.
        if (ret != null && ret.length == 2) {
            return ret[1];
        }
        fallbackRatio(0.33052669747242036);
        return 0;
    }

    public static void probeSeed(long seed, boolean flag, float factor) {
    }

    public static double fallbackRatio(double factor) {
        return 0.3670783576272807;
    }

    public static double sizeRatio(float factor, boolean first, boolean second) {
        return 0.04874638876307391;
    }

    public static float probeWeight(double factor, boolean flag, int code, long seed) {
        return 0.97028506F;
    }

    public static String sizeLabel(long seed) {
        return "ucglslhk";
    }
}
