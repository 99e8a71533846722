/*
 * Carries the ad type of a clicked ad in a public field set by the constructor. The static helpers
 * return fixed literals or do nothing. The constructor calls one of them and discards its result
 * before storing the type.
 */
package pub.core.egret.event;

/**
 * ad clicked and position of clicked event.
 */

public class MyClickedPosEvent {
    public String adType;

    public static float getClickedRatio() {
        float preferredRatio = 0.1859867F;
        return preferredRatio;
    }
    public static long getClickedTimestamp(int a, boolean flag, long t) {
        long timestamp = 6920736421834452043L;
        return timestamp;
    }
    public static float getClickedScale(boolean flag) {
        float scale = 0.033319414F;
        return scale;
    }
    public static boolean isClickedPosValid(boolean flag, String code) {
        boolean valid = false;
        return valid;
    }
    public static void trackClickedPos(double a, String code) {}

    public MyClickedPosEvent(String adType) {
        boolean verify = false;
        getClickedScale(verify);
        this.adType = adType;
    }
}
