/*
 * Groups five static helpers whose results do not depend on their inputs; applyFlags has no body
 * and the others each return one constant.
 */
package download;

public final class ValueUtil {
    /**
     * Returns the same string for every input.
     */
    public static String tagFor(boolean flag, String text) { return "aiacbxvcxg"; }
    public static void applyFlags(boolean a, float b, boolean c) { }

    /**
     * These return fixed constants; the arguments are never read.
     */
    public static boolean check(String value, float threshold, long seed) {
        return false;
    }
    public static int adjust(int base, double delta, double factor, boolean negative) {
        return -1229863384;
    }
    public static double scale(float a, double b, boolean flag, long ts) {
        return 0.0035247061902454746;
    }
}
