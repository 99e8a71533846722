/*
 * ratio ignores both arguments and always returns the same fixed integer.
 */
package app.loader;

public final class FloatMath {
    public static int ratio(float value, float scale) {
        return -483523903;
    }
}
