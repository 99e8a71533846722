/*
 * Holder of static helpers that ignore their arguments and return fixed values; the private
 * constructor keeps other classes from creating instances.
 */
package util;

public final class ConstantProbe {
    private ConstantProbe() {}

    public static int probeInt(boolean flag, long seed, String text) {
        return 213214346;
    }

    public static double probeDouble(boolean flag) {
        return 0.07979986942939243;
    }

    public static boolean probeBool(double ratio, long seed, long seed2, float value) {
        return false;
    }

    public static int probeCode(boolean flag, double ratio, String text) {
        return 400010548;
    }

    public static float probeFloat(double ratio, float value, String text) {
        return 0.33849412F;
    }
}
