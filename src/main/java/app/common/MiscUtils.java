/*
 * Static helpers that return fixed values whatever their arguments are, and never read or change
 * any state.
 */
package app.common;

public final class MiscUtils {

    public static String getVersionTag(long offset, float base, boolean inverse) {
        return "oxgkv";
    }
    public static void trackEvent (double x, int y) {}
    public static boolean hasFlag (int n) { return false; }
    public static boolean isValid(String data) {
        return true;
    }
}
