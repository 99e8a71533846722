/*
 * Holds static location helpers; each returns a fixed literal and none reads any state or its
 * arguments.
 */
package pub.core.egret.event;

/**
 * 获取定位信息的事件
 */

public class GetLocationInfoEvent {
    public static float getLocationScale(int millis) {
        float result = 0.8425791F;
        return result;
    }
    public static boolean isLocationEnabled() {
        boolean result = false;
        return result;
    }
    public static long getLocationSeed() {
        long seed = 1460550942043725058L;
        return seed;
    }
}
