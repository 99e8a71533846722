/*
 * Static helpers that ignore their arguments and return fixed values: two fixed strings, two fixed
 * ints and true.
 */
package proxy;

public final class StringProbe {
    public static String probeText(boolean flag, long seed) {
        return "dccfxai";
    }

    public static boolean probeBool(double ratio, int count) {
        return true;
    }

    public static int probeInt(long seed, int count, long seed2, int count2) {
        return 1893955419;
    }

    public static String probeName(String name, float value) {
        return "xuuwnthvcw";
    }

    public static int probeSize(String text) {
        return 1533254518;
    }
}
