/*
 * Provides one static check that returns false whatever its four arguments are.
 */
package pub.core.egret.event;

/**
 * 游戏布局初始化完成
 */

public class InitGameLayoutEvent {
    public static boolean isLayoutValid(double ratio, long timeout, int retryCount, float delay) {
        boolean result = false;
        return result;
    }
}
