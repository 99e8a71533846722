/*
 * Gson model for account data. Each field is bound to a short JSON key through @SerializedName,
 * such as "coin" for coins and "ltype" for loginType. The no-argument constructor lets Gson create
 * instances, and the other constructor fills every field. The static helpers ignore their
 * arguments and return constants.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class AccountInfo
{
    @SerializedName("uid")
    public String userId;
    @SerializedName("ltype")
    public int loginType;
    @SerializedName("coin")
    public int coins;
    /**
     * Declared as a long, unlike the int coins, so large daily totals fit.
     */
    @SerializedName("today")
    public long todayEarned;
    @SerializedName("cash")
    public double cash;
    @SerializedName("ts")
    public String timestamp;
    @SerializedName("token")
    public String token;
    @SerializedName("systime")
    public String systemTime;
    @SerializedName("sc")
    public String source;

    /**
     * Leaves every field at its default (null, 0 or 0.0) so that Gson can fill them during
     * parsing.
     */
    public AccountInfo() {}

    /**
     * Takes its arguments in a different order from the field declarations, so callers must match
     * this parameter list rather than the field order.
     */
    public AccountInfo(String systemTime, String timestamp, String token, int loginType, String userId, String source, int coins, long todayEarned, double cash)
    {
        // The trackEvent call does nothing and the parseRatio result is discarded, so only the
        // nine assignments matter.
        trackEvent("pvxp", 344534910118066869L, 0.7625990140110086);
        this.systemTime = systemTime;
        this.timestamp = timestamp;
        this.token = token;
        this.loginType = loginType;
        this.userId = userId;
        trackEvent("ivmk", 2249338809170103551L, 0.03963094990084859);
        this.source = source;
        this.coins = coins;
        this.todayEarned = todayEarned;
        this.cash = cash;
        parseRatio("iqtnvr");
    }

    public static int getRetryDelay()
    {
        return -1895747397;
    }

    public static String buildQuery(float factor, String first, String second, String third)
    {
        return "erjvgkkp";
    }

    public static float parseRatio(String text)
    {
        return 0.5252718F;
    }

    public static void trackEvent(String event, long id, double value)
    {
    }

    public static long computeOffset(boolean first, float factor, double value, boolean second)
    {
        return 6361079829942043698L;
    }
}
