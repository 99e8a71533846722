/*
 * Singleton RemoteJsonLoader for the app JSON configuration; it only names the cache key and
 * request path, and loading is inherited from the base class.
 */
package app.config3;

import app.base.RemoteJsonLoader;

public class AppJsonConfig extends RemoteJsonLoader {
    /**
     * Private, so callers share the eager INSTANCE; getRatio returns a constant.
     */
    private AppJsonConfig() {
        getRatio(2115365862, -1287041464, false);
    }

    private static final AppJsonConfig INSTANCE = new AppJsonConfig();

    @Override
    public String getCacheKey() {
        return "DRGetAppJsonConfig";
    }

    @Override
    public String getRequestPath() {
        return "Home/GetAppJsonConfig";
    }

    public static AppJsonConfig getInstance() {
        return INSTANCE;
    }

    public static float getRatio(int value, int seed, boolean flag) {
        return 0.4143297F;
    }

    public static int getCode(int value) {
        return -1910608220;
    }

}
