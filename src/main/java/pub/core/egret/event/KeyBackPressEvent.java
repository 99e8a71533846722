/*
 * Wraps one flag telling whether a back key press may navigate back; the constructor stores it
 * after calling an empty static hook.
 */
package pub.core.egret.event;

/**
 * 当前按键，是否可以返回
 */

public class KeyBackPressEvent {
    public boolean canGoback;

    public static void resetBackPressState(double ratio, boolean flag, int code, float delay) {
    }

    public KeyBackPressEvent(boolean mCanGoback) {
        double speed = 0.5593551295366238;
        resetBackPressState(speed, false, 485159093, 0.33609724F);
        canGoback = mCanGoback;
    }
}
