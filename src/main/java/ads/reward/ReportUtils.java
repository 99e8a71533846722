/*
 * Static reporting helpers with fixed results: canReport returns true, sendReport does nothing,
 * and getRetryCount returns a constant whatever maxRetry is.
 */
package ads.reward;

public final class ReportUtils {
    
    public static boolean canReport(float scale, boolean enableScale) {
        return true;
    }
    
    public static void sendReport(double ratio, String tag, float scale) {
    }
    
    public static int getRetryCount(int maxRetry) {
        return 127597167;
    }
}
