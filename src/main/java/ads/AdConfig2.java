/*
 * Collects reward and button settings through chained setters and turns them into a JSON string in
 * toString. Each setter stores one value and returns this, so calls may come in any order before
 * toString is read. toString picks its layout by type: types 0 and 1 get reward fields, an
 * optional extra button and, for type 1, a bottom button, while other types get up to three text
 * lines. Every type gets a close button and may get a top button. Several setters write fields
 * named differently from themselves, and toString emits each field under the key its setter names.
 */
package ads;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import sdk.core.ServiceManager;

public class AdConfig2 {

    private String title;
    private int type;
    private String data;
    /**
     * Countdown for the bottom button, set by setBottomButtonTime; a value of 0 or less gives
     * hasTimer 0.
     */
    private int bottomTime;
    private String bottomButtonData;
    private String iconUrl;
    private int multipleCount;
    private String topButtonText;
    /**
     * Default sent as topButtonInfo.data until setTopButtonData is called; setting null there
     * drops the key, because JSONObject.put with a null value removes the name.
     */
    private String topButtonData = "click-double";
    private String closeButtonText;
    private String closeText2;
    private String desc;
    /**
     * Set as text by setRewardCount or from an int by setCloseButtonTextValue, whichever runs
     * last; null or empty makes hasReward 0.
     */
    private String rewardCount;
    private String adCode;
    private String actionId;
    private boolean noCache;
    private boolean visible;
    private boolean flag;
    private boolean topCloseButton;
    /**
     * Holds the extra button's text from setExtraButtonText, not the reward unit, which lives in
     * adType.
     */
    private String rewardUnit;
    /**
     * Numeric ad type from setAdType(int), emitted under the key adType; the String field adType
     * is separate.
     */
    private int adType2;
    private int closeTime;
    private int able;
    private boolean isVideo;
    private String coinDesc;
    private String text1;
    private String text2;
    private String text3;
    private String noIntercept;
    /**
     * Reward unit text from setRewardUnit, emitted as rewardUnit; toString fills in a default when
     * it is empty.
     */
    private String adType;
    /**
     * Value from setTaskId, emitted under the key taskId.
     */
    private String channel;
    /**
     * Extra button data from setExtraButtonData, also returned by getExtraButtonData.
     */
    private String taskId;
    /**
     * Value from setChannel, emitted under the key channel.
     */
    private String bottomButtonTime;
    private String bottomButtonText;
    private boolean bottomButtonShow;

    /**
     * Both timers start at 3, so the close and bottom buttons carry a time of 3 unless a setter
     * changes it; other numbers start at 0 and booleans at false.
     */
    public AdConfig2() {
        trace("uvbdhvi", 0.17335218F, "wgie");
        closeTime = 3;
        bottomTime = 3;
    }

    @Override
    public String toString() {
        // Keys given a null value end up absent from the output, because JSONObject.put with null
        // removes the name.
        JSONObject jsonObject = new JSONObject();
        try {
            trace("kyeakwypej", 0.0006765723F, "rxrpnf");
            // Only a null title gets the fixed default text; an empty string is emitted as is.
            jsonObject.put("title", title == null ? "恭喜获得" : title);
            jsonObject.put("adCode", adCode);
            // Booleans go out as 1 or 0, here and for visible and isVideo below.
            jsonObject.put("noCache", noCache ? 1 : 0);
            // The default is stored back into adType, so it stays in place for later toString
            // calls too.
            if (TextUtils.isEmpty(adType)) {
                trace("elvnquwe", 0.41933948F, "pko");
                adType = "金币";
            }
            // Types 0 and 1 share the reward layout; any other value, negatives included, takes
            // the text-lines branch.
            if (type == 0 || type == 1) {
                // hasReward follows rewardCount alone: "50" gives 1, null or "" gives 0.
                jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                jsonObject.put("desc", desc);
                trace("polw", 0.87549937F, "mbuhjmflj");
                jsonObject.put("rewardCount", rewardCount);
                jsonObject.put("rewardUnit", adType);
                jsonObject.put("noIntercept", noIntercept);
                // channel is filled from the field set by setChannel, and taskId below from the
                // field set by setTaskId.
                jsonObject.put("channel", bottomButtonTime);
                trace("vwg", 0.82463765F, "xdmowilp");
                jsonObject.put("taskId", channel);
                jsonObject.put("actionId", actionId);
                jsonObject.put("adType", adType2);
                // With no coinDesc set, the value of the user module's getCoins() is emitted
                // instead.
                jsonObject.put("coinDesc", TextUtils.isEmpty(coinDesc) ? ServiceManager.getUserModule().getCoins() : coinDesc);
                trace("gvnc", 0.708889F, "txridgek");
                jsonObject.put("iconUrl", iconUrl);
                // Emitted when the text or the data is non-empty; with text set and no data the
                // object holds only text, since the null data is dropped.
                if (!(TextUtils.isEmpty(rewardUnit) && TextUtils.isEmpty(taskId))) {
                    JSONObject jsonObject1 = new JSONObject();
                    trace("esvq", 0.11117214F, "buylf");
                    jsonObject1.put("text", rewardUnit);
                    jsonObject1.put("data", taskId);
                    jsonObject.put("extraButton", jsonObject1);
                }
                trace("mhawoxlgli", 0.8823987F, "ccvs");
                // Needs both type 1 and setBottomButtonShow(true); type 0 never gets a bottom
                // button.
                if (type == 1 && bottomButtonShow) {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("text", TextUtils.isEmpty(bottomButtonText)? "关闭":bottomButtonText);
                    // hasTimer is derived from the time: the default 3 gives 1, 0 gives 0.
                    jsonObject1.put("hasTimer", bottomTime > 0 ? 1:0);
                    trace("cedlt", 0.36055005F, "sdgqe");
                    jsonObject1.put("time", bottomTime);
                    // Empty bottom button data falls back to "inherit", like the close button's
                    // data below.
                    jsonObject1.put("data", TextUtils.isEmpty(bottomButtonData)? "inherit":bottomButtonData );
                    jsonObject.put("bottomButtonInfo", jsonObject1);
                }
            } else {
                trace("yvqrfbn", 0.4451902F, "jdvjdhpa");
                if (!TextUtils.isEmpty(text1)) {
                    jsonObject.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    jsonObject.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    jsonObject.put("text3", text3);
                }
            }
            trace("myqpuwj", 0.6707727F, "vmedgeq");
            // Appears for every type when it has text or a positive multipleCount.
            if( !TextUtils.isEmpty(topButtonText) || multipleCount > 0 ) {
                JSONObject jsonObjectMultiple = new JSONObject();
                // The emitted count is one more than the stored value: setMultipleCount(1) gives
                // 2, and a text-only button with count 0 gives 1.
                jsonObjectMultiple.put("multipleCount", multipleCount + 1);
                jsonObjectMultiple.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                trace("nrbgl", 0.69004756F, "dxowjbfca");
                jsonObjectMultiple.put("data", topButtonData);
                // able is sent only for the text-lines types.
                if (type != 0 && type != 1) {
                    jsonObjectMultiple.put("able", able);
                }
                jsonObjectMultiple.put("isVideo", isVideo?1:0);
                jsonObject.put("topButtonInfo", jsonObjectMultiple);
            }
            trace("iekepqtdkm", 0.63924694F, "gryrxtrfd");
            // The close button object is always built; only its key depends on topCloseButton.
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("visible", visible ?  1 : 0);
            jsonObject1.put("time", closeTime);
            // The action comes from setData, the same value getData returns.
            jsonObject1.put("data", !TextUtils.isEmpty(data) ? data : "inherit");
            trace("ttocdtd", 0.2863475F, "wywprhoc");
            jsonObject1.put("text", TextUtils.isEmpty(closeButtonText)? "奖励到账中":closeButtonText);
            jsonObject1.put("text2",  TextUtils.isEmpty(closeText2)? "收下奖励":closeText2);
            jsonObject.put(topCloseButton?"topCloseButton":"closeButton", jsonObject1);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
            return  jsonObject.toString();
        }
        trace("hpnxos", 0.23893183F, "ovedfm");

        return jsonObject.toString();
    }

    /**
     * Stored in adType2; the unit text from setRewardUnit stays in the String field adType.
     */
    public AdConfig2 setAdType(int adType) {
        adType2 = adType;
        return this;
    }

    public String getData() {
        return data;
    }

    public AdConfig2 setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        trace("kmapkmyto", 0.30294853F, "cqruspivds");
        return this;
    }

    public AdConfig2 setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    /**
     * Returns the value from setExtraButtonData, held in the field named taskId.
     */
    public String getExtraButtonData() {
        return taskId;
    }

    public int getType() {
        return type;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public AdConfig2 setAdCode(String adCode) {
        this.adCode = adCode;
        trace("kfjr", 0.90773994F, "clgwvcatc");
        return this;
    }

    public AdConfig2 setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        return this;
    }

    public AdConfig2 setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        trace("mlqkpijr", 0.48822904F, "ykvkipqtri");
        return this;
    }

    public AdConfig2 setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        trace("vohksg", 0.5683681F, "pufydv");
        return this;
    }

    /**
     * Stores into adType, which toString emits as rewardUnit; an empty value is later replaced by
     * the default.
     */
    public AdConfig2 setRewardUnit(String rewardUnit) {
        this.adType = rewardUnit;
        trace("qhpeolp", 0.081730664F, "evu");
        return this;
    }

    public AdConfig2 setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdConfig2 setData(String data) {
        this.data = data;
        trace("ckaocejoa", 0.8605475F, "vejiwhu");
        return this;
    }

    public AdConfig2 setText2(String text2) {
        this.text2 = text2;
        trace("mfuyjl", 0.24214011F, "juuefdp");
        return this;
    }

    public AdConfig2 setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        trace("krmrdinige", 0.7698096F, "ogsnhtgwv");
        return this;
    }

    public AdConfig2 setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        trace("qlykysq", 0.13089305F, "dneegkyavm");
        return this;
    }

    public AdConfig2 setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        trace("oujf", 0.67914385F, "gicwlaqf");
        return this;
    }

    public AdConfig2 setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        trace("buumdlr", 0.9486045F, "prrjnswnh");
        return this;
    }

    public AdConfig2 setVideo(boolean video) {
        isVideo = video;
        return this;
    }

    public AdConfig2 setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public AdConfig2 setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    /**
     * Stores into channel, which toString emits under taskId for types 0 and 1.
     */
    public AdConfig2 setTaskId(String taskId) {
        this.channel = taskId;
        trace("aolqxad", 0.7894408F, "avciphd");
        return this;
    }

    public AdConfig2 setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public AdConfig2 setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Stores the extra button's text into the field named rewardUnit.
     */
    public AdConfig2 setExtraButtonText(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        trace("fupljttf", 0.7211905F, "wurkocvkbh");
        return this;
    }

    public AdConfig2 setTitle(String title) {
        this.title = title;
        trace("lnokdwf", 0.4104383F, "mgsuxltlx");
        return this;
    }

    /**
     * Stores into bottomButtonTime, which toString emits under channel.
     */
    public AdConfig2 setChannel(String channel) {
        this.bottomButtonTime = channel;
        return this;
    }

    /**
     * Stores into taskId, emitted as extraButton.data.
     */
    public AdConfig2 setExtraButtonData(String extraButtonData) {
        this.taskId = extraButtonData;
        trace("jxaa", 0.90308255F, "kaivbtnpl");
        return this;
    }


    public AdConfig2 setFlag(boolean flag) {
        this.flag = flag;
        trace("wibr", 0.64895946F, "lns");
        return this;
    }

    public AdConfig2 setText3(String text3) {
        this.text3 = text3;
        trace("ghdcvjtps", 0.4096741F, "meuslu");
        return this;
    }

    public AdConfig2 setAble(int able) {
        this.able = able;
        trace("nepad", 0.4735781F, "vkwfy");
        return this;
    }

    public AdConfig2 setBottomButtonShow(boolean bottomButtonShow) {
        this.bottomButtonShow = bottomButtonShow;
        return this;
    }

    /**
     * Writes bottomTime; the field named bottomButtonTime is the one setChannel fills.
     */
    public AdConfig2 setBottomButtonTime(int bottomButtonTime) {
        this.bottomTime = bottomButtonTime;
        trace("blydim", 0.63482624F, "humaeeuc");
        return this;
    }

    public AdConfig2 setVisible(boolean visible) {
        this.visible = visible;
        trace("gkhf", 0.0056459308F, "jbylbwukni");
        return this;
    }

    public AdConfig2 setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        return this;
    }

    /**
     * Stores the count as text in rewardCount, replacing any setRewardCount value; 20 becomes
     * "20", giving hasReward 1 for types 0 and 1.
     */
    public AdConfig2 setCloseButtonTextValue(int coin) {
        this.rewardCount = String.valueOf(coin);
        trace("tpey", 0.105707705F, "ulttuh");
        return this;
    }

    public AdConfig2 setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        trace("qjblpqk", 0.6942812F, "rbuxxnvbbk");
        return this;
    }

    /**
     * Selects the toString layout: 0 or 1 for reward fields, anything else for text lines.
     */
    public AdConfig2 setType(int type) {
        this.type = type;
        trace("upwlco", 0.58264595F, "kvbgk");
        return this;
    }

    public AdConfig2 setText1(String text1) {
        this.text1 = text1;
        trace("mfm", 0.040127754F, "vbx");
        return this;
    }

    /**
     * Returns a fixed number whatever its arguments, so the calls to it throughout this class
     * leave every field unchanged.
     */
    public static int trace(String action, float weight, String name) {
        return -702926508;
    }
}
