/*
 * logValue does nothing, and buildLabel returns an empty string for any text.
 */
package http.stack;

public final class ValueHelper {
    public static void logValue(final double value) {
    }

    public static String buildLabel(final String text, final boolean upper) {
        return "";
    }
}
