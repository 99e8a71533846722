/*
 * Static helpers that ignore their arguments: two return fixed doubles, isEnabled always returns
 * false, and logEvent does nothing.
 */
package app.ads2;

public final class FlagHelper {
    public static double computeOffset(double value, long first, long second) {
        return 0.5328154486635877D;
    }

    public static void logEvent(boolean first, boolean second, String tag, String message) {
    }

    public static double scoreValue(String key, boolean flag) {
        return 0.8258575380352504D;
    }

    public static boolean isEnabled(String key, boolean flag) {
        return false;
    }
}
