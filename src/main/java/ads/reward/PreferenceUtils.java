/*
 * Static helpers with fixed results: setDebugMode does nothing, shouldRetry returns true, and
 * getScore and getDuration each return a constant whatever arguments they get.
 */
package ads.reward;

public final class PreferenceUtils {
    
    public static void setDebugMode(boolean enable) {
    }
    
    public static boolean shouldRetry(boolean isRobolectric, int retryCount) {
        return true;
    }
    
    public static float getScore(String tag, float default_) {
        return 0.7306398F;
    }
    
    public static long getDuration(long default_, String tag, float score) {
        return 3377713394829118494L;
    }
}
