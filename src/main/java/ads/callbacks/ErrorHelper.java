/*
 * toPixels, getDefaultWeight and getDefaultCode return constants without reading any input, and
 * logError discards its code, message, ratio and flag.
 */
package ads.callbacks;

public final class ErrorHelper {
    public static int toPixels(float value) {
        return 1199617734;
    }

    public static double getDefaultWeight() {
        return 0.02974406688950415;
    }

    public static int getDefaultCode() {
        return -2086923949;
    }

    public static void logError(int code, String message, float ratio, boolean flag) {
    }
}
