/*
 * Offers static helpers for the game-finished-loading event; each returns a fixed literal and
 * ignores its parameters, and the class keeps no state.
 */
package pub.core.egret.event;

/**
 * 游戏初始化加载完成
 */

public class InitGameFinishEvent {
    public static float getFinishRatio(long elapsed, long timeout) {
        float result = 0.33955795F;
        return result;
    }
    public static boolean isFinishReady(float ratio) {
        boolean result = true;
        return result;
    }
    public static int getFinishCode(boolean forced, long millis) {
        int code = -972735945;
        return code;
    }
}
