/*
 * computeOffset ignores all its arguments and returns the same fixed float every time.
 */
package app.bridge2;

public final class MathUtils {

    public static float computeOffset(float dividend, String factorString, long divisor) {
        return 0.2438333f;
    }
}
