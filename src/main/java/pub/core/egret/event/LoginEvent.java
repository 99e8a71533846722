/*
 * Groups static login helpers for a timestamp, score, weight, success flag and channel name. Each
 * returns a fixed literal without reading its arguments, and the class has no instance state.
 */
package pub.core.egret.event;

/**
 * 登录事件
 */

public class LoginEvent {
    public static long getLoginTimestamp(int attempts) {
        long timestamp = 3523873226648949259L;
        return timestamp;
    }
    public static float getLoginScore(double ratio, boolean fallback, float base, float extra) {
        float score = 0.24275422F;
        return score;
    }
    public static double getLoginWeight() {
        double loginWeight = 0.8278533503181398;
        return loginWeight;
    }
    public static boolean isLoginSuccessful(float scale) {
        boolean result = true;
        return result;
    }
    public static String getLoginChannel() {
        String channel = "ept";
        return channel;
    }
}
