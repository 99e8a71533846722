/*
 * Holds one ad's display and reward settings and fills them from an org.json JSONObject in
 * jsonToObject, which reads scalar fields first and then builds the nested button and bounce
 * objects. Each key is produced by CryptoUtil.decrypt at the moment it is used, and every field is
 * written only when its key is present. Fields for absent keys keep whatever they held before, so
 * calling jsonToObject again on the same instance merges new values into old ones rather than
 * replacing the whole object. The static helpers called along the way have fixed bodies and do not
 * affect which fields are set.
 */
package app.ad.report;

import java.io.Serializable;

import org.json.JSONObject;

import app.info.CryptoUtil;

/**
 * Serializable, so every nested type stored in the fields below must also be Serializable for the
 * object graph to be written.
 */
public class AdInfo implements Serializable {
    public int hasReward;
    public String desc;
    public String rewardUnit;
    public String rewardCount;
    public String adCode;
    public String channel;
    public String taskId;
    public String actionId;
    public int adType;
    public String coinDesc;
    public int noCache;
    /**
     * The explicit 0 equals the default the other int fields get, and it is what remains when the
     * matching key is missing.
     */
    public int noIntercept = 0;
    public String iconUrl;       //图片地址
    public String fromUrl;
    public String title;
    /**
     * The nested objects stay null until jsonToObject finds their key holding a JSON object, so
     * callers must null-check them.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;

    /**
     * Each block follows the same pattern: check the key with has, then read it with optString,
     * optInt or optJSONObject. A null jsonObject throws NullPointerException at the first has
     * call. optInt yields 0 when the value cannot be read as a number, so a present but
     * non-numeric value overwrites the field with 0 rather than leaving it alone.
     */
    public void jsonToObject(JSONObject jsonObject) {
        // The has check and the following opt call each decrypt their key separately, so both
        // calls must yield the same name or the field is never set even though the check passed.
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            AdInfo.checkFlag("", "");
            iconUrl = jsonObject.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            noIntercept = jsonObject.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            AdInfo.checkFlag("", "");
            fromUrl = jsonObject.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            title = jsonObject.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        // resetState has an empty body, so this call and the later ones change no state between
        // field reads.
        AdInfo.resetState();
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            hasReward = jsonObject.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            // computeScore always returns 5164036 whatever its arguments, and the result is
            // discarded here.
            AdInfo.computeScore(-1336605966, 732025242562807199L, 0.88596886f, false);
            desc = jsonObject.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            rewardUnit = jsonObject.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        // trackEvent has an empty body, so these calls record nothing.
        AdInfo.trackEvent(-1765546405, "", "");
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            rewardCount = jsonObject.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            AdInfo.resetState();
            adCode = jsonObject.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            channel = jsonObject.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        AdInfo.checkFlag("", "");
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            taskId = jsonObject.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            actionId = jsonObject.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        AdInfo.checkFlag("", "");
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            adType = jsonObject.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            AdInfo.resetState();
            coinDesc = jsonObject.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            noCache = jsonObject.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        AdInfo.trackEvent(1057171547, "", "");
        // A fresh TopButtonInfo is created only when the value is a JSON object; if optJSONObject
        // returns null (the value is a string, number or JSON null) the existing topButtonInfo is
        // left untouched, possibly from an earlier call.
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject buttonJson = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            if (buttonJson != null) {
                // Replacing the object means sub-keys missing from this JSON are back at their
                // defaults, unlike the top-level fields, which keep old values.
                topButtonInfo = new TopButtonInfo();
                AdInfo.trackEvent(-1938032867, "", "");
                if (buttonJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.multipleCount = buttonJson.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if (buttonJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    AdInfo.resetState();
                    topButtonInfo.text = buttonJson.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if (buttonJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = buttonJson.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                AdInfo.trackEvent(-93927506, "", "");
                if (buttonJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = buttonJson.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        AdInfo.trackEvent(-354685176, "", "");
        // Same pattern as the top button: closeButton is rebuilt only for an object value, and
        // visible and time fall back to 0 when their sub-keys are absent.
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject closeAdJson = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            if (closeAdJson != null) {
                closeButton = new CloseButton();
                if (closeAdJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeAdJson.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if (closeAdJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.time = closeAdJson.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                AdInfo.computeScore(-1713949310, -261914886816392783L, 0.03961587f, true);
                if (closeAdJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeAdJson.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        // computeScore runs before optJSONObject here, so it runs even when the value is not an
        // object.
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            AdInfo.computeScore(268696082, -4107996151984894961L, 0.9774355f, false);
            JSONObject topJson = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            if (topJson != null) {
                topCloseButton = new TopCloseButton();
                if (topJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    AdInfo.checkFlag("", "");
                    topCloseButton.time = topJson.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if (topJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    topCloseButton.data = topJson.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        // extraJson is fetched and checkFlag runs before the null check; checkFlag always returns
        // true and its result is ignored, so the order has no effect.
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject extraJson = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            AdInfo.checkFlag("", "");
            if (extraJson != null) {
                extraButton = new ExtraButton();
                if (extraJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    extraButton.data = extraJson.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                AdInfo.checkFlag("", "");
                if (extraJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    extraButton.text = extraJson.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        AdInfo.resetState();
        // Six sub-fields are read from the bottom button object; text1 and text2 are independent
        // keys from text, each set only when present.
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject bottomJson = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            if (bottomJson != null) {
                bottomButtonInfo = new BottomButtonInfo();
                AdInfo.resetState();
                if (bottomJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = bottomJson.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    AdInfo.trackEvent(-1110593231, "", "");
                    bottomButtonInfo.data = bottomJson.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.hasTimer = bottomJson.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                AdInfo.computeScore(-1422189129, 4374442467772884029L, 0.01844436f, false);
                if (bottomJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = bottomJson.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = bottomJson.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text2 = bottomJson.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        AdInfo.checkFlag("", "");
        // The bounce block is read last; noCode and delay stay 0 on a freshly created BounceAdInfo
        // when their sub-keys are missing.
        if (jsonObject.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject bounceJson = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            if (bounceJson != null) {
                bounceAdInfo = new BounceAdInfo();
                AdInfo.resetState();
                if (bounceJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = bounceJson.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bounceJson.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    AdInfo.trackEvent(286336376, "", "");
                    bounceAdInfo.delay = bounceJson.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        // Final checkFlag call also returns true and is discarded, so jsonToObject ends once the
        // bounce block is handled.
        AdInfo.checkFlag("", "");
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void resetState() {
    }

    /**
     * Always returns true without looking at value or pattern.
     */
    public static boolean checkFlag(String value, String pattern) {
        return true;
    }

    /**
     * Always returns 5164036; none of the four arguments is read.
     */
    public static int computeScore(int value, long seed, float factor, boolean flag) {
        return 5164036;
    }

    /**
     * Empty body; the event id and strings are not used.
     */
    public static void trackEvent(int value, String category, String label) {
    }

    /**
     * Declared as a non-static inner class, so each instance holds a hidden reference to the
     * AdInfo that created it, and serializing it also writes that outer AdInfo.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public int time;
        public int hasTimer;
        public String text1;
        public String text2;

        /**
         * Returns an empty string regardless of the coordinates and label.
         */
        public static String formatLabel(double latitude, double longitude, String label) {
            return "";
        }

        /**
         * Returns the constant 0.35647142 for any input.
         */
        public static float scaleValue(int value, long position, String label, double factor) {
            return 0.35647142F;
        }

        /**
         * Returns a fixed negative constant; the fallback argument is not returned.
         */
        public static long elapsedMillis(String tag, String label, long fallback) {
            return -7919611117620920220L;
        }
    }

    /**
     * Also a non-static inner class, so it too carries and serializes a reference to its enclosing
     * AdInfo.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        /**
         * toRatio, nextSeed and computeWeight each return a fixed constant and ignore their
         * arguments.
         */
        public static double toRatio(float value) {
            return 0.5605504306466352;
        }

        public static long nextSeed(float value, boolean enabled) {
            return 4245713155843851143L;
        }

        public static double computeWeight(boolean enabled, double length, boolean capped, String label) {
            return 0.7115217359801628;
        }
    }

    /**
     * Static nested, so unlike the bottom and bounce types it carries no outer AdInfo reference
     * and can be created without one.
     */
    public static class TopButtonInfo implements Serializable {
        /**
         * Filled from optInt, so a missing or non-numeric value reads as 0.
         */
        public int isVideo;
        public int multipleCount;
        public String text;
        public String data;

        /**
         * Each helper in this class returns a fixed value: an empty string, constant longs, false
         * or a constant int.
         */
        public static String labelFor(int index) {
            return "";
        }

        public static long computeOffset(double length, int count) {
            return 7666534587519345352L;
        }

        public static boolean isEligible(double length, long count, String label, double factor) {
            return false;
        }

        public static long readRatio(float width) {
            return -7401036867953749924L;
        }

        public static int pickIndex(float width, boolean flag) {
            return -890297251;
        }
    }

    /**
     * visible and time come from optInt and data from optString in jsonToObject; the static
     * helpers below return constants or do nothing.
     */
    public static class CloseButton implements Serializable {
        public String data;
        public int time;
        public int visible;

        /**
         * Empty body; nothing is flushed or removed.
         */
        public static void flushCache(String data, boolean remove, float ratio) {
        }

        public static long computeTimeout(boolean remove, double ratio, String data, int size) {
            return -6938743955611413176L;
        }

        public static long defaultTimeout() {
            return 7310143750922705787L;
        }

        public static boolean isReady(float score, float limit, boolean flag) {
            return true;
        }

        public static float scoreText(float present, String label, String data) {
            return 0.48532164F;
        }
    }

    /**
     * Holds the extra button's data and text strings; its helpers return fixed values independent
     * of their arguments.
     */
    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        public static boolean isEnabled(boolean present, boolean hasText, double ratio) {
            return false;
        }

        public static String buildKey(long latitude, float longitude, long timestamp) {
            return "";
        }

        public static int countItems(float confidence) {
            return 51839773;
        }

        public static float readWeight(int index, String data) {
            return 0.092261255F;
        }

        public static long mixTimestamp(float confidence, boolean present, boolean hasText, long timestamp) {
            return 997413055372570983L;
        }
    }

    /**
     * Holds a time from optInt and a data string; the four helpers return constants or have an
     * empty body.
     */
    public static class TopCloseButton implements Serializable {
        public String data;
        public int time;

        public static long deriveDelay(String data, double confidence, int position, float distance) {
            return 6778998217007398871L;
        }

        public static long computeDelay(int distance) {
            return 4872037257514333030L;
        }

        public static String buildText(double confidence, boolean timestamp) {
            return "";
        }

        public static void recordMetric(double confidence, long timestamp, float extra, int count) {
        }
    }
}
