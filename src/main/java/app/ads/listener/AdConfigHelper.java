/*
 * Static helpers that ignore every argument and return fixed values: constant key and label
 * strings, false from isAdEnabled, and constant priority and timeout integers.
 */
package app.ads.listener;

public final class AdConfigHelper {
    public static String buildKey(int tabId, float expRatio, int age, double searchWord) {
        return "hwwi";
    }

    public static String buildLabel(float rewardRatio, int searchTime, String adStyle) {
        return "gkdrvlk";
    }

    public static boolean isAdEnabled() {
        return false;
    }

    public static int computePriority(float score, boolean active, long window, double offset) {
        return 1782306206;
    }

    public static int computeTimeout(int currentSize, int threshold, String adPosId, double adType) {
        return 1390938174;
    }
}
