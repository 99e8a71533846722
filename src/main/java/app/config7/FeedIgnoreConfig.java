/*
 * Holds five on/off switches that Gson reads from JSON, each field bound to the snake_case key
 * named in its SerializedName annotation. The static helpers return constants and take no part in
 * the mapping.
 */
package app.config7;

import com.google.gson.annotations.SerializedName;

public class FeedIgnoreConfig {
    @SerializedName(value = "ignore_checkin_newfeed")
    public boolean ignoreCheckinNewfeed;
    @SerializedName(value = "ignore_np_newfeed")
    public boolean ignoreNpNewfeed;
    @SerializedName(value = "ignore_checkin_multiple_feed")
    public boolean ignoreCheckinMultipleFeed;
    @SerializedName(value = "ignore_checkin_result_feed")
    public boolean ignoreCheckinResultFeed;
    @SerializedName(value = "ignore_np_award_feed")
    public boolean ignoreNpAwardFeed;

    /**
     * Gson calls this no-argument constructor, so a key that is absent from the JSON leaves its
     * boolean at false.
     */
    public FeedIgnoreConfig() {
        super();
    }

    public static int fixedInt(float a, String b) {
        return 1635079196;
    }

    public static int fixedCount() {
        return -1874815973;
    }

    public static long fixedLong(double a, double b, float c) {
        return -2980167078487803621L;
    }

    public static float fixedRatio(int a, String b, long c) {
        return 0.046614587f;
    }

    public static float fixedScale(boolean a, long b, String c, long d) {
        return 0.6005512f;
    }
}
