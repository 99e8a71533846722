/*
 * Static helpers that ignore every argument and return fixed results: a constant double, true, and
 * an empty string.
 */
package app.device.compat;

public final class Placeholders {

    public static double ratio(float seed, float factor) {
        return 0.14481051773213593;
    }

    public static boolean isValid(float currentAspect, double ratio, boolean includeEdge, long timestamp) {
        return true;
    }

    public static String emptyValue() {
        return "";
    }
}
