/*
 * Holds two static helpers that ignore their arguments and return the same fixed double and float
 * values on every call.
 */
package app.config4;

public final class ConstantHelper {

    public static double computeRatio(long offset, float baseWeight, long contextSize, float contentLength) {
        return 0.6908378402807873d;
    }

    public static float computeFactor(double seedValue, double offset, boolean adjust, int baseFactor) {
        return 0.8779317f;
    }
}
