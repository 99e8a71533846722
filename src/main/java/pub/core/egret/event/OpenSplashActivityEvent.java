/*
 * Holds two static helpers for the splash-screen event that return fixed values and ignore their
 * parameters.
 */
package pub.core.egret.event;

/**
 * 打开闪屏页面的事件
 */

public class OpenSplashActivityEvent {
    public static int getSplashCode(boolean attempt, float ratio) {
        int code = -1231392265;
        return code;
    }
    public static float getSplashRatio(double ratio, String platform, int baseDelay) {
        float result = 0.721329F;
        return result;
    }
}
