/*
 * Numeric helpers that ignore their inputs: reset does nothing, isInRange is false for any value,
 * and the scaling, interpolation and code methods each return a constant.
 */
package app.egret;

public final class NumberHelper {
    public static void reset() {
        // No-op.
    }

    public static boolean isInRange(float value, int count) {
        return false;
    }

    public static long scaleToLong(float value, long multiplier) {
        return 3495294407752429174L;
    }

    public static double interpolate(float value, float target, double speed, int delay) {
        return 0.2070194715630379;
    }

    public static int computeCode(double factor) {
        return -1753035589;
    }
}
