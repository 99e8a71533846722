/*
 * Static helpers that ignore their arguments and return fixed values: a constant float, a constant
 * double, true and false.
 */
package ads.express;

public final class StubValues {
    public static float stubScale(double a, double b, boolean c, boolean d) {
        return 0.65438163f;
    }

    public static double stubRatio() {
        return 0.8444651028904409;
    }

    public static boolean alwaysTrue(double x, boolean y) {
        return true;
    }

    public static boolean alwaysFalse(float x, boolean y) {
        return false;
    }
}
