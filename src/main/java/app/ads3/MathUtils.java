/*
 * Static float helpers that ignore their arguments and each return one fixed value.
 */
package app.ads3;

public final class MathUtils {

    public static float interpolate(float a, float b, double t, float threshold) {
        return 0.5350968f;
    }

    public static float computeRate(int value) {
        return 0.60403043f;
    }
}
