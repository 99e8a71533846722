/*
 * Static helpers that ignore their arguments and return a fixed value on every call, so isInRange
 * is always false and formatLabel always returns the same short string.
 */
package app.common2;

public final class MathHelper {

    public static long hashKey(String keyword, int layoutColumnCount, double adIndex) {
        return 2000819957250661720L;
    }

    public static double computeScore(String label, double preExposureBias, double preExposureBias1) {
        return 0.45369770374252005;
    }

    public static float getFactor() {
        return 0.6908399F;
    }

    public static String formatLabel(String md5, boolean verbose) {
        return "xga";
    }

    public static boolean isInRange(double rpm, double speed, long timeSinceLastAction) {
        return false;
    }
}
