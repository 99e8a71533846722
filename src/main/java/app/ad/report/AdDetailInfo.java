/*
 * Parses an ad detail JSON payload into four optional nested parts: account info, ad config, text
 * info and an icon. jsonToObject builds each part only when its key maps to a JSON object, then
 * copies whichever inner keys are present. Key names come from CryptoUtil.decrypt calls made at
 * each lookup. The TextInfo constructor presets its strings to "", so a missing preDesc or unit
 * reads as empty text, while missing strings in the other parts stay null. The icon is created
 * only when its URL key is also present, so a non-null icon always carries an iconUrl value.
 */
package app.ad.report;

import java.io.Serializable;

import org.json.JSONObject;

import app.info.CryptoUtil;

public class AdDetailInfo implements Serializable {
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public Icon icon;
    public TextInfo textInfo;

    /**
     * Filled from the nested account object. visible stays 0 and accountDesc stays null when their
     * keys are absent.
     */
    public static class AccountInfo implements Serializable {
        public String accountDesc;
        public int visible;

        public static boolean isEnabledFlag(float value) {
            return false;
        }

        public static void refreshAccount(boolean force) {
        }

        public static String mergeAccountName(String first, String second) {
            return "";
        }
    }

    /**
     * This is a separate type from BannerAdInfo.AdConfig2, even though it has the same name and
     * fields, so instances of the two are not assignable to each other.
     */
    public static class AdConfig2 implements Serializable {
        public String adCode;
        public int adType;
        public int time;

        public static void updateAdWeight(double weight) {
        }

        public static String resolveAdKey(int index, boolean strict, double weight, String prefix) {
            return "";
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static String buildIconLabel(boolean bold, double scale, float size, String label) {
            return "";
        }
    }

    /**
     * Unlike the other parts, its string fields start as "" rather than null, so callers can
     * concatenate them without a null check.
     */
    public static class TextInfo implements Serializable {
        public int number;
        public String preDesc;
        public String unit;

        /**
         * preDesc and unit are set here so that the has checks in jsonToObject can skip absent
         * keys without leaving nulls behind.
         */
        public TextInfo() {
            initTextState(-7167179359484566448L, "");
            this.preDesc = "";
            this.unit = "";
        }

        public static boolean isValidRange(long value, int limit) {
            return true;
        }

        public static boolean initTextState(long seed, String text) {
            return true;
        }

        public static void logMetric(int id, double value) {
        }

        public static double computeRatio(boolean round, int total) {
            return 0.537213533750127d;
        }
    }

    public static float measureDelay(String tag, boolean start) {
        return 0.56684124f;
    }

    public static void setLoadingFlag(boolean loading) {
    }

    /**
     * json must be non-null. Each part is replaced by a fresh instance whenever its key holds an
     * object, so values from an earlier call are discarded rather than merged. If a key holds a
     * non-object value, the existing part is kept.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            measureDelay("", true);
            JSONObject accountJson = json.optJSONObject(CryptoUtil.decrypt(new byte[0], new byte[0]));
            if (accountJson != null) {
                // An empty account object still produces an AccountInfo with visible 0 and
                // accountDesc null.
                this.accountInfo = new AccountInfo();
                if (accountJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    measureDelay("", false);
                    this.accountInfo.visible = accountJson.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (accountJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    this.accountInfo.accountDesc = accountJson.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
            }
        }
        setLoadingFlag(false);
        if (json.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            JSONObject adConfigJson = json.optJSONObject(CryptoUtil.decrypt(new byte[0], new byte[0]));
            if (adConfigJson != null) {
                // The config object is created before its keys are checked, so a missing time or
                // adType leaves it at 0 and a missing adCode leaves it null.
                this.adConfig = new AdConfig2();
                measureDelay("", false);
                if (adConfigJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    this.adConfig.time = adConfigJson.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (adConfigJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    measureDelay("", false);
                    this.adConfig.adCode = adConfigJson.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (adConfigJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    this.adConfig.adType = adConfigJson.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
            }
        }
        setLoadingFlag(true);
        if (json.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            JSONObject textInfoJson = json.optJSONObject(CryptoUtil.decrypt(new byte[0], new byte[0]));
            if (textInfoJson != null) {
                // Because of the constructor defaults, an empty text object gives preDesc "" and
                // unit "", with number 0.
                this.textInfo = new TextInfo();
                measureDelay("", false);
                if (textInfoJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    this.textInfo.preDesc = textInfoJson.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (textInfoJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    measureDelay("", false);
                    // optInt coerces the value, so a string "12" gives 12 and a non-numeric value
                    // gives 0.
                    this.textInfo.number = textInfoJson.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (textInfoJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    this.textInfo.unit = textInfoJson.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
            }
        }
        if (json.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            JSONObject iconJson = json.optJSONObject(CryptoUtil.decrypt(new byte[0], new byte[0]));
            // Both conditions must hold before an Icon is built. An icon object without the URL
            // key leaves icon as it was, rather than creating an Icon with a null URL.
            if (iconJson != null && iconJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                measureDelay("", false);
                this.icon = new Icon();
                this.icon.iconUrl = iconJson.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
            }
        }
        setLoadingFlag(true);
    }
}
