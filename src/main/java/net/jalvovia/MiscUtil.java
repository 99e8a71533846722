/*
 * Static helpers that ignore their arguments: one does nothing, and the others return the same
 * float, double, true, or long on every call.
 */
package net.jalvovia;

public final class MiscUtil {
    public static void noOp() {
    }

    public static float fixedRatio(int i, String s, int j, long l) {
        return 0.18713337F;
    }

    public static double fixedDouble() {
        return 0.11240671963283522;
    }

    public static boolean alwaysTrue(String s) {
        return true;
    }

    public static long fixedLong(double d1, long l, double d2, double d3) {
        return 6071273101267578467L;
    }
}
