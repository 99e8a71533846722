/*
 * Collects static queries about platform initialization: a ratio, a code and three boolean checks.
 * Each returns a fixed literal, every boolean one returns false, and no argument affects any
 * result.
 */
package pub.core.egret.event;

/**
 * QFQ 平台初始化事件
 */

public class QfqInitEvent {
    public static float getQfqInitRatio(long timeoutMs, double scale) {
        float ratio = 0.2504971F;
        return ratio;
    }
    public static long getQfqInitCode(int value) {
        long code = -5409337253318839976L;
        return code;
    }
    public static boolean isQfqInitReady() {
        boolean ready = false;
        return ready;
    }
    public static boolean isQfqInitSuccessful(float a, float b, String tag, float c) {
        boolean success = false;
        return success;
    }
    public static boolean isQfqInitEnabled(double verticalGyration) {
        boolean enabled = false;
        return enabled;
    }
}
