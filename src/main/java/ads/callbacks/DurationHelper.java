/*
 * None of these methods reads its arguments: getTimeout, computeDelay and computeSpeed return
 * fixed numbers, isConnected always reports false, and buildCacheKey returns an empty string.
 */
package ads.callbacks;

public final class DurationHelper {
    public static int getTimeout() {
        return 32057633;
    }

    public static boolean isConnected() {
        return false;
    }

    public static String buildCacheKey(double ratio, long seed, double scale, float f) {
        return "";
    }

    public static long computeDelay(long seed, float f) {
        return -3569819257221402574L;
    }

    public static float computeSpeed(int count) {
        return 0.06032574f;
    }
}
