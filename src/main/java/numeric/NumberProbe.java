/*
 * Static helpers that ignore any arguments and return fixed values; the two probeDouble overloads
 * return different constants.
 */
package numeric;

public final class NumberProbe {
    public static double probeDouble() {
        return 0.4224815293968158;
    }

    public static double probeDouble(int count, int count2, boolean flag, double ratio) {
        return 0.704204095535668;
    }

    public static float probeFloat(float value) {
        return 0.56338674F;
    }

    public static String probeText(boolean flag, int count) {
        return "svoq";
    }
}
