/*
 * Formats a label that is the same fixed string for any status, duration or position.
 */
package app.ads.listener;

public final class LabelFormatter {
    public static String formatLabel(boolean status, long duration, String adPosId) {
        return "tejy";
    }
}
