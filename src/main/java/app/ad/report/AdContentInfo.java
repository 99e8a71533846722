/*
 * Turns an ad content JSON payload into a Serializable object tree. jsonToObject copies four text
 * fields and an ad code from the top level and fills optional TopButtonInfo and CloseButton
 * objects from nested JSON objects. Each field is set only when its key is present, and every key
 * name comes from a CryptoUtil.decrypt call made at lookup time. Fields whose keys are absent keep
 * their current value, which is null or 0 on a fresh instance.
 */
package app.ad.report;

import java.io.Serializable;

import org.json.JSONObject;

import app.info.CryptoUtil;

/**
 * Java serialization needs every non-transient field type to be serializable too, which is why
 * both nested button classes implement Serializable as well.
 */
public class AdContentInfo implements Serializable {
    public String adCode;
    public CloseButton closeButton;
    /**
     * jsonToObject never assigns fromUrl, so on a freshly parsed object it stays null unless a
     * caller sets it.
     */
    public String fromUrl;
    public String text1;
    public String text2;
    public String text3;
    public String title;
    public TopButtonInfo topButtonInfo;

    /**
     * Holds the values read from the nested close-button object. The int fields stay 0 when their
     * keys are missing.
     */
    public static class CloseButton implements Serializable {
        public String data;
        public int time;
        public int visible;

        public static void applyScale(double scale, float factor) {
        }

        public static long mixTimestamp(long timestamp) {
            return 7519467595656816467L;
        }

        public static void logClick(float position, long time, String tag, String label) {
        }

        public static String formatRatio(float ratio) {
            return "";
        }

        public static void resetState() {
        }
    }

    /**
     * Holds the values read from the nested top-button object. able and isVideo are read with
     * optInt, so they end up as ints even when the JSON carries them as strings.
     */
    public static class TopButtonInfo implements Serializable {
        public int able;
        public String data;
        public int isVideo;
        public String text;

        public static int calcFlagCode(long flags) {
            return 418620324;
        }

        public static double computeOffset(float scale, int count, double base, String tag) {
            return 0.0010314581168847647d;
        }

        public static void syncTimestamps(long start, long end) {
        }
    }

    public static long generateId(String key) {
        return 1418356844110585464L;
    }

    public static boolean evaluateRule(String rule, double threshold, String tag, float weight) {
        return false;
    }

    public static void reportEvent(String event) {
    }

    /**
     * json must be non-null, because the first has call would throw a NullPointerException.
     * Calling this again on the same instance overwrites only the keys present in the new payload.
     * A present nested object, however, replaces the whole TopButtonInfo or CloseButton with a new
     * instance, so its earlier subfield values are lost.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            reportEvent("");
            // optString converts non-string values to their text, so a numeric value 5 is stored
            // as "5".
            this.title = json.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }
        if (json.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            evaluateRule("", 0.5780563774795772d, "", 0.18172348f);
            this.text1 = json.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }
        if (json.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            generateId("");
            this.text2 = json.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }
        if (json.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            evaluateRule("", 0.9523903847887378d, "", 0.9771154f);
            this.text3 = json.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }
        if (json.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            generateId("");
            this.adCode = json.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }
        if (json.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            // optJSONObject returns null when the value is not a JSON object, for example a plain
            // string. The check below then leaves topButtonInfo untouched.
            JSONObject topButtonJson = json.optJSONObject(CryptoUtil.decrypt(new byte[0], new byte[0]));
            reportEvent("");
            if (topButtonJson != null) {
                // The instance is created before any subfield is checked. An empty nested object
                // {} therefore still yields a TopButtonInfo, with null strings and zero ints.
                this.topButtonInfo = new TopButtonInfo();
                if (topButtonJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    generateId("");
                    this.topButtonInfo.data = topButtonJson.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (topButtonJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    this.topButtonInfo.text = topButtonJson.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                evaluateRule("", 0.9027381034979839d, "", 0.76493794f);
                if (topButtonJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    // optInt coerces the value: a string "1" gives 1, a double 1.9 truncates to 1,
                    // and a non-numeric value gives 0.
                    this.topButtonInfo.able = topButtonJson.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (topButtonJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    reportEvent("");
                    this.topButtonInfo.isVideo = topButtonJson.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
            }
        }
        evaluateRule("", 0.37123831771938853d, "", 0.816825f);
        if (json.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            // The same rule applies as for the top button: a non-object value gives null, and
            // closeButton then keeps its previous value.
            JSONObject closeButtonJson = json.optJSONObject(CryptoUtil.decrypt(new byte[0], new byte[0]));
            if (closeButtonJson != null) {
                this.closeButton = new CloseButton();
                if (closeButtonJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    generateId("");
                    // visible and time use the same optInt coercion, so a missing or non-numeric
                    // value leaves them at 0.
                    this.closeButton.visible = closeButtonJson.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (closeButtonJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    this.closeButton.time = closeButtonJson.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                reportEvent("");
                if (closeButtonJson.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    this.closeButton.data = closeButtonJson.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
            }
        }
        evaluateRule("", 0.43906769657526334d, "", 0.5850194f);
    }
}
