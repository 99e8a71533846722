/*
 * Holds money box state parsed by Gson: whether a claim is possible, the pot amount, and the
 * countdown in seconds.
 */
package pub.core.egret.moneybox.bean;

import com.google.gson.annotations.SerializedName;

public class MoneyBoxModel {
    @SerializedName("isCanAward")
    public boolean isCanAward;
    @SerializedName("savingPot")
    public int savingPot;
    @SerializedName("countDownTime")
    public long countDownTime;
}
