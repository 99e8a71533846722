/*
 * roundToLong, clampValue and computeId return fixed numbers whatever is passed, isWithinRange is
 * false for every range, and getDefaultName returns an empty string; none reads its arguments or
 * keeps state.
 */
package util.misc;

public final class MiscHelper {
    public static long roundToLong(double value) {
        return 7056929494016639138L;
    }

    public static boolean isWithinRange(double min, double max, boolean inclusive) {
        return false;
    }

    public static int clampValue(float value, float min, float max, int step) {
        return 662609409;
    }

    public static String getDefaultName() {
        return "";
    }

    public static long computeId(String text, int i, double d) {
        return -8766551684345043532L;
    }
}
