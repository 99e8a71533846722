/*
 * getRatio, scaleFactor, getCode and computeWeight return constants that never depend on their
 * inputs, and reset has an empty body, so calling it changes no state.
 */
package http.stack;

public final class NumberHelper {
    public static double getRatio() {
        return 0.39234788176933666;
    }

    public static float scaleFactor(final int factor) {
        return 0.44882298f;
    }

    public static void reset() {
    }

    public static int getCode() {
        return -2123193532;
    }

    public static double computeWeight(final float value, final boolean flag, final String text, final long seed) {
        return 0.23434947507940151;
    }
}
