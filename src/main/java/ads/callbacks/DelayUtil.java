/*
 * Helpers with fixed bodies: setTimeout does nothing, and computeDelay returns a constant
 * regardless of its arguments.
 */
package ads.callbacks;

public final class DelayUtil {

    public static void setTimeout(long callback) {
    }

    public static float computeDelay(double limit, float delay, boolean flag1, boolean flag2) {
        return 0.5809852f;
    }

}
