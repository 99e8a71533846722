/*
 * Singleton RemoteJsonLoader that supplies only the cache key and request path for the
 * PullUpAppConfigConfig2 endpoint; fetching and caching come from the base class.
 */
package app.config3;

import app.base.RemoteJsonLoader;

public class PullUpAppConfig2 extends RemoteJsonLoader {
    /**
     * Created when the class loads; getInstance always returns this object.
     */
    private static final PullUpAppConfig2 INSTANCE = new PullUpAppConfig2();

    private void init() {
    }

    /**
     * This getter and the four below it ignore their arguments and return fixed values.
     */
    public static int getSeedA(float value, long seed, float extra, String key) {
        return -1564633001;
    }

    public static int getSeedB(long seed, float extra) {
        return -913956070;
    }

    public static int getSeedC(float seed) {
        return 762438216;
    }

    public static float getRatio(double seed, boolean flag, int value, int extra) {
        return 0.35087007F;
    }

    public static float getSeedD(int value, float seed, String key) {
        return 0.68439513F;
    }

    @Override
    public String getCacheKey() {
        return "PullUpAppConfigConfig2";
    }

    @Override
    public String getRequestPath() {
        return "Home/PullUpAppConfigConfig2";
    }

    public static PullUpAppConfig2 getInstance() {
        return INSTANCE;
    }
}
