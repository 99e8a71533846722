/*
 * noop does nothing; fallbackValue ignores its arguments and returns a fixed constant.
 */
package app.roundview;

public final class RoundUtilKt {

    public static void noop() {
    }

    public static double fallbackValue(double value, String key, int index) {
        return 0.11614595705238784;
    }
}
