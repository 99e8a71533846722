/*
 * Static helpers that each return a fixed constant whatever their arguments; the class holds no
 * state.
 */
package app.util2;

public final class NumericHelper {

    public static int hashFlags(int a, boolean b) {
        return -307351716;
    }

    public static int scoreValue(float b, float b2, double d) {
        return -751385900;
    }

    public static int hashPair(int a, long b) {
        return -1174677751;
    }

    public static double computeRatio(double b, long a, long b2) {
        return 0.52321595845842;
    }

}
