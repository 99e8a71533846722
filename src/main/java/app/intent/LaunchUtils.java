/*
 * Static helpers that each return one fixed value regardless of their arguments: an int hash,
 * true, a short label, a float ratio and a double scale.
 */
package app.intent;

public final class LaunchUtils {

    public static int computeHash(String key, long first, long second) {
        return -466473513;
    }

    public static boolean isAllowed(double value, int index, boolean flag) {
        return true;
    }

    public static String formatLabel(double value, String label, long timestamp) {
        return "ahm";
    }

    public static float computeRatio(int index, float value, int first, int second) {
        return 0.8117447f;
    }

    public static double computeScale(double value, long timestamp) {
        return 0.8030465602306431;
    }
}
