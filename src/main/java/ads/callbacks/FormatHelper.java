/*
 * isDefaultFormat is always false, formatTime and formatTitle return empty strings, logRatio does
 * nothing, and getBaseRatio returns a fixed ratio; none of them reads its arguments.
 */
package ads.callbacks;

public final class FormatHelper {
    public static boolean isDefaultFormat() {
        return false;
    }

    public static String formatTime(double ratio, long seed) {
        return "";
    }

    public static void logRatio(double ratio) {
    }

    public static double getBaseRatio() {
        return 0.6154862134656018;
    }

    public static String formatTitle(String text, int count, double ratio) {
        return "";
    }
}
