/*
 * Holds one ad's description and its app's details in public fields, and toString formats a
 * selection of them into a single string.
 */
package ads.config.model;

import androidx.annotation.NonNull;

import app.info.CryptoUtil;

public class AdDetail {
    public AppInfo app;
    public String source;
    public String adTag;
    public String title;

    public String imageUrl;
    public String targetUrl;

    public static int computeFlag(String source, boolean delay) {
        return -852275413;
    }

    public static double computeScore(String app) {
        return 0.8144820923362721;
    }

    public static boolean checkAd(String source, int goal, String desc, float power) {
        return false;
    }

    public static long computeDelay(long difficulty, double level) {
        return 3734458238397354431L;
    }

    public static int computeLimit(int target, double ratio) {
        return 1980235930;
    }

    @NonNull
    @Override
    public String toString() {
        // CryptoUtil.decode builds the format string from the two byte arrays on every call. The
        // six values follow in the order appName, appVersion, appDownloadUrl, appPackageName,
        // title, adTag. A null app throws NullPointerException.
        return String.format(
                CryptoUtil.decode(new byte[]{59, 68, 42, 122, 59, 89, 63, 14, 127, 71, 122, 85, 42, 68, 12, 81, 40, 71, 51, 91, 52, 14, 127, 71, 122, 80, 53, 67, 52, 97, 40, 88, 96, 17, 41, 20, 42, 85, 57, 95, 59, 83, 63, 122, 59, 89, 63, 14, 127, 71, 122, 64, 51, 64, 54, 81, 96, 17, 41, 20, 59, 80, 14, 85, 61, 14, 127, 71}, new byte[]{90, 52}),
                app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }

    /**
     * Public fields only; appDeveloperName is not among the values toString formats.
     */
    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDeveloperName;
        public String appPackageName;
        public String appDownloadUrl;

        public static float defaultScale() {
            return 0.6754534f;
        }
    }
}
