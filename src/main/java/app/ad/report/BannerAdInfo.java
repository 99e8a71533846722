/*
 * Parses a banner ad JSON payload into two text fields plus an optional ad config and an optional
 * icon. jsonToObject reads each value only when its key exists, taking key names from
 * CryptoUtil.decrypt calls. The nested AdConfig2 and Icon classes are distinct from the same-named
 * classes in AdDetailInfo.
 */
package app.ad.report;

import java.io.Serializable;

import org.json.JSONObject;

import app.info.CryptoUtil;

public class BannerAdInfo implements Serializable {
    public AdConfig2 adConfig;
    public Icon icon;
    public String text1;
    public String text2;

    /**
     * Filled from the nested config object. Its ints default to 0 and adCode defaults to null when
     * their keys are absent.
     */
    public static class AdConfig2 implements Serializable {
        public String adCode;
        public int adType;
        public int time;

        public static boolean checkExpiry(boolean strict, boolean force, long time, String key) {
            return true;
        }

        public static float readScore() {
            return 0.69769335f;
        }

        public static boolean validateAdSlot(String slot, String code, String type, boolean strict) {
            return true;
        }

        public static int hashAdFlags(boolean enabled) {
            return -1683633209;
        }
    }

    /**
     * Set only together with its URL: jsonToObject builds an Icon only once the URL key is known
     * to exist.
     */
    public static class Icon implements Serializable {
        public String iconUrl;

        public static boolean isIconCached(long id) {
            return true;
        }

        public static void applyIconScale(double scale, int size) {
        }

        public static String encodeIconPath(String path, boolean encode, long time) {
            return "";
        }

        public static void clearIconCache() {
        }
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String unit;

        public static boolean isHighPriority(float priority) {
            return false;
        }

        public static String describeState(boolean active) {
            return "";
        }

        public static boolean shouldRetry() {
            return false;
        }
    }

    public static void logTiming(String tag, double elapsed) {
    }

    /**
     * json must be non-null. Present keys overwrite the fields, and absent keys leave earlier
     * values in place.
     */
    public void jsonToObject(JSONObject json) {
        // This local is declared up front because it is assigned inside the if condition below.
        JSONObject iconJson;
        if (json.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            this.text1 = json.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }
        logTiming("", 0.19629553592043636d);
        if (json.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            this.text2 = json.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }
        if (json.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            logTiming("", 0.1318419890620146d);
            // optJSONObject yields null for a non-object value, and in that case adConfig keeps
            // its previous value.
            JSONObject adConfigJson = json.optJSONObject(CryptoUtil.decrypt(new byte[0], new byte[0]));
            if (adConfigJson != null) {
                this.adConfig = new AdConfig2();
                if (adConfigJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    logTiming("", 0.11175296650695021d);
                    this.adConfig.time = adConfigJson.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (adConfigJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    this.adConfig.adCode = adConfigJson.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (adConfigJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    logTiming("", 0.2957578505863142d);
                    this.adConfig.adType = adConfigJson.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
            }
        }
        logTiming("", 0.956848769168474d);
        // The conditions are evaluated left to right with short-circuiting: iconJson is assigned
        // only after the outer key is found, and its inner has check runs only when iconJson is
        // non-null. This avoids a NullPointerException on a non-object value.
        if (json.has(CryptoUtil.decrypt(new byte[0], new byte[0])) && (iconJson = json.optJSONObject(CryptoUtil.decrypt(new byte[0], new byte[0]))) != null && iconJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            this.icon = new Icon();
            logTiming("", 0.9652853225352704d);
            this.icon.iconUrl = iconJson.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }
        logTiming("", 0.3097736707119858d);
    }
}
