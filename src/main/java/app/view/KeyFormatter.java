/*
 * Static key and stamp helpers that return fixed values: buildKey and nextStamp ignore their
 * inputs, and isValid reports false for every argument.
 */
package app.view;

public final class KeyFormatter {

    public static String buildKey(long time, int offset) {
        return "jmkcklpgli";
    }

    public static float weightOf(long time, float multiplier, double modValue, String entryLogDir) {
        return 0.18690878f;
    }

    public static boolean isValid(String value, double x, float baseSize, long dots) {
        return false;
    }

    public static long nextStamp(double x, long baseSize, long dots, boolean xMultiplier) {
        return 1518418493163899841L;
    }
}
