/*
 * Holds a user's account data as Gson fills it from the JSON keys named in SerializedName. Two
 * helpers turn the integer binding codes into booleans.
 */
package app.usercenter;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息 POJO，用于 Gson 解析用户数据。
 * 包含账户基本信息和各平台绑定状态。
 */
public class UserProfile {

    /** 用户 ID */
    @SerializedName("id")
    public String id;

    /** 昵称 */
    @SerializedName("nickname")
    public String nickname;

    /** 姓名 */
    @SerializedName("name")
    public String name;

    /** 头像 */
    @SerializedName("icon")
    public String icon;

    /** 手机号 */
    @SerializedName("mobile")
    public String mobile;

    /** 身份证号 */
    @SerializedName("idcard")
    public String idcard;

    /** 邀请码 */
    @SerializedName("shareCode")
    public String shareCode;

    /** 时间 */
    @SerializedName("time")
    public String time;

    /** 是否为新会员 */
    @SerializedName("isNewMember")
    public boolean isNewMember;

    /** 微信绑定状态：1=已绑定，其他=未绑定 */
    @SerializedName("wechat")
    public int wechat;

    /** 支付宝绑定状态：1=已绑定，其他=未绑定 */
    @SerializedName("alipay")
    public int alipay;

    /** 微信是否已绑定 */
    public boolean isWechatBound() {
        // Only the exact value 1 counts as bound; 0, 2 or a missing field, which leaves the int at
        // 0, all read as unbound.
        return 1 == wechat;
    }

    /** 支付宝是否已绑定 */
    public boolean isAlipayBound() {
        return 1 == alipay;
    }

    /**
     * These static helpers return fixed values or do nothing, whatever they are given.
     */
    public static int buildCode(boolean b, String s) {
        return 602019582;
    }

    public static void waitMillis(long l) {
    }

    public static long computeDelay(long base, double f1, double f2, double f3) {
        return -350699396878828139L;
    }
}
