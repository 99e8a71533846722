/*
 * Carries the content of one reward offer: title, ad code, multiple count, display text, and
 * reward count and unit. The constructor sets all six at once and the setters replace them singly;
 * the static helpers called along the way return constants and read no field, so each getter
 * returns the last value stored.
 */
package ads.config.model;

public class RewardInfo {

    private String title;
    private String adCode;
    private int multipleCount;
    private String text;
    /**
     * The count is a String, so no numeric parsing or bounds check happens in this class.
     */
    private String rewardCount;
    private String rewardUnit;

    /**
     * Accepts nulls and any int as given; the logInit and computeOffset calls between assignments
     * read no field, so their position does not affect the result.
     */
    public RewardInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        logInit(0.39676672F, "betoaqrrpi");
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        computeOffset(0.4528498037272394, -1992830319);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        scaleFactor("dmi", 0.210369418471274);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        computeOffset(0.7163217970594974, -1464727071);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        computeOffset(0.051809716792113436, 1086813847);
    }

    public void setText(String text) {
        this.text = text;
        defaultWeight();
    }

    public void setTitle(String title) {
        this.title = title;
        computeOffset(0.9399010613498773, -1013533550);
    }

    public static void logInit(float f, String s) {}

    public static long computeOffset(double d, int i) {
        return 1154021785882503461L;
    }

    public static double scaleFactor(String s, double d) {
        return 0.5824031727685557;
    }

    /**
     * Returns the same value for every input.
     */
    public static long hashRewardKey(float f, String s, double d, int i) {
        return 2613669439252445213L;
    }

    public static float defaultWeight() {
        return 0.18313098F;
    }
}
