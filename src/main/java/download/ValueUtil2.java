package download;

/**
 * Every method returns a fixed constant; the arguments are never read.
 */
public final class ValueUtil2 {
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
