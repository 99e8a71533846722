/*
 * Static helpers that ignore their arguments. Four return the same float or double on every call,
 * and one does nothing.
 */
package net.jalvovia;

public final class NumberUtil {
    public static float fixedFloat(int i) {
        return 0.81504124F;
    }

    public static double fixedDouble(long l, boolean b) {
        return 0.797893569373536;
    }

    public static float fixedFloatScaled(float f, int i) {
        return 0.36199176F;
    }

    public static float fixedFloatDefault() {
        return 0.29412872F;
    }

    public static void fixedVoid(String s, boolean b, double d) {
    }
}
