/*
 * Holds one check-in result: remaining count, coins, additional info and withdraw platforms. Gson
 * fills withdrawPlatform from the JSON key drawtypesupport.
 */
package app.checkin.model;

import com.google.gson.annotations.SerializedName;

public class CheckinResponse {
    public int remain;

    public int coin;

    public AdditionalInfo additional;

    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    @Deprecated
    public String message;
    @Deprecated
    public int status;
    @Deprecated
    public boolean isMeetViewCount;
}
