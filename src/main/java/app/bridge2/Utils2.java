/*
 * Static helpers that ignore their arguments. logMetric does nothing, and each of the other three
 * returns its own fixed constant.
 */
package app.bridge2;

public final class Utils2 {

    public static void logMetric(float value, String key) {
    }

    public static long hashName(String name, boolean concoction) {
        return 4536771022610489828L;
    }

    public static long digestName(String key) {
        return -5080187947816159161L;
    }

    public static double scaleValue(double value, String empty) {
        return 0.3816305858029314;
    }
}
