/*
 * formatValue returns an empty string, computeRatio, computeDuration and computeCount return fixed
 * numbers, and isEligible is true for every input; none reads its arguments, so results never vary
 * between calls.
 */
package ads.callbacks;

public final class ValueHelper2 {
    public static String formatValue(double value, String text, boolean flag) {
        return "";
    }

    public static double computeRatio(float f, String text, float scale) {
        return 0.5842793622279522;
    }

    public static long computeDuration(float f, double d, float scale) {
        return -6098693412024952087L;
    }

    public static boolean isEligible(boolean flag, int count, float ratio) {
        return true;
    }

    public static int computeCount(String text, double d, long seed) {
        return 1843488362;
    }
}
