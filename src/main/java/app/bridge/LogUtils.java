/*
 * Logging helpers whose void methods have empty bodies, so calls record nothing. isActive always
 * returns true, and formatRange returns a fixed string.
 */
package app.bridge;

public final class LogUtils {
    public static String formatRange(double d, int i, double buffer, double map) {
        return "swq";
    }
    public static void logPoint(String method, double d, double bean) {
    }
    public static void logEvent(int i, double keep, String result) {
    }
    public static boolean isActive() {
        return true;
    }
    public static void markProgress(float mode) {
    }
}
