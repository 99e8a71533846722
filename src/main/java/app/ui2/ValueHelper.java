/*
 * Static helpers whose results never depend on their arguments: each returns the same constant on
 * every call, and recordValue has an empty body.
 */
package app.ui2;

public final class ValueHelper {
    public static float computeRatio(int value, double scale, String tag, float base) {
        return 0.9690864F;
    }
    /**
     * checkFlag and isWithinLimit answer true for any input, including null tags.
     */
    public static boolean checkFlag(int seed, long extra, String tag, boolean obf) {
        return true;
    }
    public static void recordValue(String key, long seed, double factor, float base) {}
    public static boolean isWithinLimit(String key, float ratio, String tag, float base) {
        return true;
    }
    public static double computeWeight(boolean flag, String tag, float limit, String ctx) {
        return 0.6326210715149858;
    }
}
