/*
 * Gson model for a user's profile. JSON keys map to fields through @SerializedName. The two
 * bindings arrive as integers, and the is…Bound helpers turn them into booleans. The remaining
 * static helpers ignore their inputs and return constants.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserProfile
{
    @SerializedName("id")
    public String profileId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("icon")
    public String avatarUrl;
    @SerializedName("name")
    public String realName;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("mobile")
    public String mobile;
    /**
     * Binding state as an integer, where only 1 means bound (see isWechatBound).
     */
    @SerializedName("wechat")
    public int wechatBound;
    @SerializedName("alipay")
    public int alipayBound;
    @SerializedName("time")
    public String time;
    @SerializedName("isNewMember")
    public boolean newMember;

    public boolean isWechatBound()
    {
        // Tests for exactly 1, so 0, 2 or a missing key (which leaves 0) all give false.
        return 1 == wechatBound;
    }

    public boolean isAlipayBound()
    {
        return 1 == alipayBound;
    }

    /**
     * Ignores all arguments and always returns true.
     */
    public static boolean checkValid(double value, boolean first, boolean second)
    {
        return true;
    }

    public static double calcBalance(double value, long id, float first, float second)
    {
        return 0.5746796858063505;
    }

    public static float estimateScore(double first, double second, int count)
    {
        return 0.83404404F;
    }

    public static boolean isExpired(int count, boolean first, long id, boolean second)
    {
        return false;
    }
}
