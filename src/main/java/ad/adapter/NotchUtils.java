/*
 * Holds build constants for a release build with debugging off, plus static methods that return
 * fixed values whatever their arguments, or do nothing.
 */
package ad.adapter;

public final class NotchUtils {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.1.4";
    public static final String LIBRARY_PACKAGE_NAME = "vip.sdk.bd_adapter";

    public static int getRetryCount(int j, double step1) {
        return 346174919;
    }

    public static void reset() {
    }

    public static float getBackoffFactor(boolean step2, float step3) {
        return 0.281937f;
    }

    public static int parseCode(String s) {
        return 1030020246;
    }

    public static double getWeightedSum(float step4, float step5, float step6) {
        return 0.8520194735048002;
    }

}
