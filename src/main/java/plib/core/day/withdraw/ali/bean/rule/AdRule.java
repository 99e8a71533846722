/*
 * Gson-mapped rule with three switches that say whether a particular daily-withdraw feed ad should
 * be skipped. Each switch is read from its serialized JSON key and stays false when that key is
 * absent, because the field initializers run through the implicit no-argument constructor.
 */
package plib.core.day.withdraw.ali.bean.rule;

import com.google.gson.annotations.SerializedName;

public class AdRule {

    /**
     * 是否忽略每日提现新信息流广告
     */
    @SerializedName("ignore_daywithdraw_newfeed")
    public boolean ignoreDayWithdrawNewFeed = false;

    /**
     * 是否忽略每日支付宝提现信息流广告
     */
    @SerializedName("ignore_daywithdraw_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed = false;

    /**
     * 是否忽略每日提现成功信息流广告
     */
    @SerializedName("ignore_daywithdraw_success_feed")
    public boolean ignoreDayWithdrawSuccessFeed = false;

    public static boolean isEnabled() {
        return true;
    }

    public static float getRatio() {
        return 0.8488511f;
    }

    public static void reset() {
    }

    public static int computeHash(long x, int y, float z, int w) {
        return 1553872548;
    }
}
