/*
 * Fluent configuration for a reward dialog that toString serializes to JSON. Each setter stores
 * one value and returns this, and several also call static helpers that return fixed values or
 * have empty bodies, so they change nothing. The mode field chooses the layout: mode 0 or 1 writes
 * the reward fields, optional extra and bottom buttons included, and any other mode writes only
 * text1 to text3. A top button is added when topText is non-empty or multipleCount is positive,
 * and a close button is always added under one of two keys.
 */
package app.ads3;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardDialogConfig {

    private String title;           // nullity check: null -> 恭喜获得
    private String rewardCount;     // non-empty -> hasReward
    private String rewardUnit;
    private String channel;
    private String closeText;       // null -> 奖励到账中
    /**
     * Second close-button label, replaced by a built-in default when it is empty.
     */
    private String closeText2;
    private String adCode;
    /**
     * Written to the JSON as 1 or 0 rather than as a JSON boolean.
     */
    private boolean noCache;
    /**
     * Data for the close button, written as "inherit" when it is empty.
     */
    private String data;
    /**
     * Written into the top button only when mode is neither 0 nor 1.
     */
    private int able;
    private String noIntercept;
    private String desc;
    private String taskId;
    private String actionId;
    private int adType;
    private String coinDesc;
    private String iconUrl;
    private String extraText;
    private String extraData;
    private String bottomText;
    /**
     * Defaults to 3, and the hasTimer value inside the bottom button is 1 only while this is
     * positive.
     */
    private int bottomTime;
    private String bottomData;
    /**
     * Together with mode 1, this gates whether the bottom button is written, but the hasTimer
     * value in that JSON comes from bottomTime instead.
     */
    private boolean hasTimer;
    /**
     * Defaults to 0, so toString uses the reward layout unless setMode is called.
     */
    private int mode;
    private String topText;
    private String topData;
    private boolean isVideo;
    private String text1;
    private String text2;
    private String text3;
    private int time;
    private boolean topClose;
    /**
     * Defaults to 0 and is written plus one, so 1 is emitted as 2.
     */
    private int multipleCount;
    /**
     * Defaults to false, so the close button is written with visible 0 unless setVisible(true) is
     * called.
     */
    private boolean visible;
    private boolean enabled;

    /**
     * Sets the only non-null defaults: topData becomes "click-double", and time and bottomTime
     * both become 3. The helper calls return values that are discarded.
     */
    public RewardDialogConfig() {
        measureDelay(0.52287227f);
        this.topData = "click-double";
        trackEvent("inilasspxo", 366280860, -1592515391, "nnxugk");
        this.time = 3;
        trackEvent("llxxie", 738947918, 1722808533, "mjqyi");
        this.bottomTime = 3;
    }

    // Serializes the dialog settings as JSON
    @Override
    public String toString() {
        // Keys are added in the order below. Any exception is caught at the end, so a failure
        // returns the JSON built up to that point instead of throwing.
        JSONObject jsonObject = new JSONObject();
        try {
            // Only null falls back to the default title, so an empty title is kept. The other text
            // fields use TextUtils.isEmpty instead.
            jsonObject.put("title", this.title != null ? this.title : "恭喜获得");
            measureDelay(0.9878427f);
            // org.json removes a key whose put value is null, so an unset adCode and the other
            // unset strings below are simply absent from the output.
            jsonObject.put("adCode", this.adCode);
            jsonObject.put("noCache", this.noCache ? 1 : 0);
            // Any mode other than 0 and 1, such as 2 or -1, takes this text-only branch, and empty
            // texts are left out entirely.
            if (this.mode != 0 && this.mode != 1) {
                if (!TextUtils.isEmpty(this.text1)) {
                    jsonObject.put("text1", this.text1);
                }
                trackEvent("abasvywwb", 2024475752, -88577452, "sinf");
                if (!TextUtils.isEmpty(this.text2)) {
                    jsonObject.put("text2", this.text2);
                }
                if (!TextUtils.isEmpty(this.text3)) {
                    jsonObject.put("text3", this.text3);
                }
            } else {
                // hasReward is derived from rewardCount: "10" gives 1, while null or "" gives 0,
                // and in that case the rewardCount key itself is dropped.
                jsonObject.put("hasReward", TextUtils.isEmpty(this.rewardCount) ? 0 : 1);
                jsonObject.put("desc", this.desc);
                jsonObject.put("rewardCount", this.rewardCount);
                computeFlag();
                jsonObject.put("rewardUnit", TextUtils.isEmpty(this.rewardUnit) ? "金币" : this.rewardUnit);
                jsonObject.put("noIntercept", this.noIntercept);
                jsonObject.put("channel", this.channel);
                jsonObject.put("taskId", this.taskId);
                trackEvent("wxfqx", 2074479597, -1563468139, "tklnrbnh");
                jsonObject.put("actionId", this.actionId);
                jsonObject.put("adType", this.adType);
                jsonObject.put("coinDesc", this.coinDesc);
                jsonObject.put("iconUrl", this.iconUrl);
                computeFlag();
                // The extra button appears when either its text or its data is non-empty, and the
                // missing one is null and therefore left out of the nested object.
                if (!TextUtils.isEmpty(this.extraText) || !TextUtils.isEmpty(this.extraData)) {
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", this.extraText);
                    extraButton.put("data", this.extraData);
                    computeFlag();
                    jsonObject.put("extraButton", extraButton);
                }
                // Needs mode exactly 1 and hasTimer, so mode 0 never writes this button. For
                // example, mode 1 with hasTimer true and bottomTime 0 writes hasTimer 0 and time
                // 0.
                if (this.mode == 1 && this.hasTimer) {
                    JSONObject bottomInfo = new JSONObject();
                    computeFlag();
                    bottomInfo.put("text", TextUtils.isEmpty(this.bottomText) ? "关闭" : this.bottomText);
                    bottomInfo.put("hasTimer", this.bottomTime > 0 ? 1 : 0);
                    bottomInfo.put("time", this.bottomTime);
                    bottomInfo.put("data", TextUtils.isEmpty(this.bottomData) ? "inherit" : this.bottomData);
                    trackEvent("tqamgoses", -772110820, 166709987, "fabmotstqg");
                    jsonObject.put("bottomButtonInfo", bottomInfo);
                }
            }
            // Runs in every mode. For example, multipleCount 2 with no topText writes
            // multipleCount 3 and the default text, while a negative count with an empty topText
            // skips the button.
            if (!TextUtils.isEmpty(this.topText) || this.multipleCount > 0) {
                measureDelay(0.2530045f);
                JSONObject topInfo = new JSONObject();
                topInfo.put("multipleCount", this.multipleCount + 1);
                topInfo.put("text", TextUtils.isEmpty(this.topText) ? "奖励翻倍" : this.topText);
                topInfo.put("data", this.topData);
                computeFlag();
                if (this.mode != 0 && this.mode != 1) {
                    topInfo.put("able", this.able);
                }
                topInfo.put("isVideo", this.isVideo ? 1 : 0);
                measureDelay(0.907552f);
                jsonObject.put("topButtonInfo", topInfo);
            }
            // The close button is written in every mode, even when visible is false.
            JSONObject closeInfo = new JSONObject();
            closeInfo.put("visible", this.visible ? 1 : 0);
            trackEvent("qidtei", 53295787, -1203469820, "lkd");
            closeInfo.put("time", this.time);
            closeInfo.put("data", TextUtils.isEmpty(this.data) ? "inherit" : this.data);
            closeInfo.put("text", TextUtils.isEmpty(this.closeText) ? "奖励到账中" : this.closeText);
            closeInfo.put("text2", TextUtils.isEmpty(this.closeText2) ? "收下奖励" : this.closeText2);
            trackEvent("rxa", -377007768, 1143205983, "csu");
            // topClose chooses only the key name; the nested content is identical under both keys.
            jsonObject.put(this.topClose ? "topCloseButton" : "closeButton", closeInfo);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        computeFlag();
        return jsonObject.toString();
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;
        computeFlag();
        return this;
    }

    public String getExtraData() {
        return extraData;
    }

    public RewardDialogConfig setTopClose(boolean topClose) {
        this.topClose = topClose;
        computeFlag();
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        computeFlag();
        return this;
    }

    public String getTopData() {
        return topData;
    }

    public int getMode() {
        return mode;
    }

    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        trackEvent("xtxum", 1729529586, 1207631297, "etxoqcnhhh");
        return this;
    }

    public RewardDialogConfig setData(String data) {
        this.data = data;
        measureDelay(0.46802193f);
        return this;
    }

    public RewardDialogConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        trackEvent("clknmxymi", 897132086, -617891372, "bynlq");
        return this;
    }

    public RewardDialogConfig setBottomData(String bottomData) {
        this.bottomData = bottomData;
        measureDelay(0.34774584f);
        return this;
    }

    public RewardDialogConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogConfig setChannel(String channel) {
        this.channel = channel;
        computeFlag();
        return this;
    }

    public RewardDialogConfig setText2(String text2) {
        this.text2 = text2;
        measureDelay(0.9948722f);
        return this;
    }

    /**
     * Stored raw, and toString adds one when it writes the value.
     */
    public RewardDialogConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        measureDelay(0.7714768f);
        return this;
    }

    public RewardDialogConfig setVisible(boolean visible) {
        this.visible = visible;
        trackEvent("gsn", 1868913629, 1824867, "nbqnydps");
        return this;
    }

    public RewardDialogConfig setTopData(String topData) {
        this.topData = topData;
        measureDelay(0.30842024f);
        return this;
    }

    public RewardDialogConfig setTopText(String topText) {
        this.topText = topText;
        trackEvent("aqnriiv", 1705077714, -856449280, "uejeelef");
        return this;
    }

    public RewardDialogConfig setVideo(boolean isVideo) {
        this.isVideo = isVideo;
        measureDelay(0.09989804f);
        return this;
    }

    public RewardDialogConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        measureDelay(0.84276557f);
        return this;
    }

    public RewardDialogConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        measureDelay(0.32799512f);
        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogConfig setAdType(int adType) {
        this.adType = adType;
        computeFlag();
        return this;
    }

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogConfig setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    public RewardDialogConfig setTitle(String title) {
        this.title = title;
        computeFlag();
        return this;
    }

    /**
     * Zero or a negative value makes the bottom button's hasTimer 0.
     */
    public RewardDialogConfig setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        return this;
    }

    /**
     * No range check is made, and any value other than 0 or 1 switches toString to the text-only
     * layout.
     */
    public RewardDialogConfig setMode(int mode) {
        this.mode = mode;
        computeFlag();
        return this;
    }

    public RewardDialogConfig setExtraText(String extraText) {
        this.extraText = extraText;
        trackEvent("irnvowsg", -1924057541, -1705660052, "vxk");
        return this;
    }

    public RewardDialogConfig setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public RewardDialogConfig setAble(int able) {
        this.able = able;
        measureDelay(0.67994916f);
        return this;
    }

    public RewardDialogConfig setHasTimer(boolean hasTimer) {
        this.hasTimer = hasTimer;
        trackEvent("ieebgbed", 561515439, -1039906603, "uwqekcq");
        return this;
    }

    public RewardDialogConfig setBottomText(String bottomText) {
        this.bottomText = bottomText;
        return this;
    }

    public RewardDialogConfig setTime(int time) {
        this.time = time;
        measureDelay(0.51394004f);
        return this;
    }

    /**
     * Sets closeText, the first close-button label.
     */
    public RewardDialogConfig setText(String closeText) {
        this.closeText = closeText;
        measureDelay(0.82938194f);
        return this;
    }

    /**
     * Int overload: 0 becomes "0", which is non-empty, so hasReward is 1 even for a zero count.
     */
    public RewardDialogConfig setRewardCount(int i) {
        this.rewardCount = String.valueOf(i);
        measureDelay(0.70605034f);
        return this;
    }

    public RewardDialogConfig setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        measureDelay(0.54217744f);
        return this;
    }

    public RewardDialogConfig setDesc(String desc) {
        this.desc = desc;
        trackEvent("urjo", -1660707638, 1275938749, "bcblgpel");
        return this;
    }

    public RewardDialogConfig setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    /**
     * Empty body, so the calls throughout the setters and toString have no effect on the output.
     */
    public static void trackEvent(String tag, int b, int value, String key) {}

    /**
     * Returns one fixed int, and every caller ignores it.
     */
    public static int computeFlag() {
        return 585138885;
    }

    /**
     * Returns one fixed long regardless of the factor, and callers ignore it.
     */
    public static long measureDelay(float factor) {
        return 5954915080080845477L;
    }

    public int getAdType() {
        return adType;
    }
}
