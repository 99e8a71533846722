/*
 * Static helpers: applyFlags does nothing, and labelOf returns the same fixed string for any
 * input.
 */
package app.tabs;

public final class FlagUtils {

    public static void applyFlags(boolean shouldLoadThirdAdLib, boolean hasChangeChannel, float rate, boolean isTest) {
    }

    public static String labelOf(float entropy) {
        return "aoscublwmo";
    }
}
