/*
 * Each method returns a fixed result without reading its arguments: toMillis returns a long,
 * getDensity and computeLength return floats, getLabel returns an empty string, and recordEvent
 * returns nothing.
 */
package ads.callbacks;

public final class TextHelper {
    public static long toMillis(double value, String text) {
        return -1727624422421827528L;
    }

    public static float getDensity(int width, int height) {
        return 0.57262415f;
    }

    public static float computeLength(String text, long seed, String suffix) {
        return 0.68578744f;
    }

    public static String getLabel(float f, float f2) {
        return "";
    }

    public static void recordEvent(int i, boolean z, boolean z2) {
    }
}
