/*
 * getQuality returns one constant, isCached is always false, and scheduleRefresh has an empty
 * body.
 */
package ads.callbacks;

public final class CacheHelper {
    public static double getQuality() {
        return 0.3204728359186627;
    }

    public static void scheduleRefresh(long seed, boolean flag) {
    }

    public static boolean isCached(String key, boolean flag) {
        return false;
    }
}
