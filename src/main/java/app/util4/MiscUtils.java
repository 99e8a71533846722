/*
 * elapsed and distance return fixed values whatever their arguments, while logMessage and
 * recordEvent do nothing.
 */
package app.util4;

public final class MiscUtils {
    public static long elapsed(float interval, String channel) {
        return 3539220257133178880L;
    }

    public static void logMessage(String message) {
    }

    public static void recordEvent(long timestamp, String message) {
    }

    public static float distance(double x, double y) {
        return 0.5636481F;
    }
}
