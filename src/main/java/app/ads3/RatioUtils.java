/*
 * isValidRatio returns true for any input, and getRatio returns one fixed float.
 */
package app.ads3;

public final class RatioUtils {

    public static boolean isValidRatio(double a, int b) {
        return true;
    }

    public static float getRatio() {
        return 0.7616648f;
    }
}
