/*
 * Check-in settings and status parsed by Gson, where each field takes its value from the JSON key
 * in its SerializedName, not from its Java name. Several server values are integer flags. The
 * private flags are read through methods that turn them into booleans or defaults, such as
 * isCheckinCloseAble, getNpCountdown and the video-type checks. isCheckinAvailable combines the
 * countdown timestamp with the remaining count to decide whether a check-in can be claimed now.
 */
package checkin.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinConfig {

    /**
     * Keys differ from field names in case and prefix; for example, the JSON key isautocheckin
     * fills autoCheckin. Renaming a Java field keeps parsing intact, but changing a key string
     * does not.
     */
    @SerializedName("isautocheckin")
    public boolean autoCheckin;
    @SerializedName("ischeckin")
    public boolean checkin;                    // true 签到开启，false 签到关闭
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;              // 签到关闭控制 1 为可关闭
    @SerializedName("isNpCloseBtn")
    public boolean npCloseBtn;                  // 新人关闭按钮
    @SerializedName("checkinRemain")
    public int checkinRemain;                 // 剩余签到次数

    @SerializedName("checkinTimes")
    public int checkinTimes;

    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;               // 连续签到次数

    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;             // 是否隐藏签到tab   0显示，1隐藏

    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAd;            //是否展示广告（首页或签到弹框）

    @SerializedName("isAutoEjectWindow")
    public boolean autoEjectWindow;            //是否展示弹框广告

    @SerializedName("isDoubleCheckin")
    public boolean doubleCheckin;                //是否双倍签到
    /**
     * Left null when the JSON has no checkinCoinList key, so readers must check it before
     * indexing.
     */
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;      //双倍签到金币

    @SerializedName("isAutoGetVideo")
    public boolean autoGetVideo;                 //自动获取签到视频
    @SerializedName("checkVideoType")
    public int checkVideoType;                  // -1签到视频折线返回， 1.穿山甲， 2.快手视频

    @SerializedName("npVideoType")
    private int npVideoType;                        //新人视频折线返回   1.穿山甲， 2.快手视频， -1空值
    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;                //签到不限次，完成新人特殊任务后不再显示
    @SerializedName("isDisplayRPBtn")
    public boolean displayRpBtn;                //启动显示红包入口

    @SerializedName("npCountdown")
    private int npCountdown;                       //新人广告展示时长

    @SerializedName("npWithdraw")
    private int npWithdraw;                       //提现二次弹框控制  =1二次，=0不二次，=2可关闭二次

    @SerializedName("firstStatus")
    private int firstStatus;                  // 1二次弹框开，0关

    @SerializedName("firstTitle")
    public String firstTitle;                  // 二次弹框文案

    @SerializedName("firstReward")
    public int firstReward;                  // 二次弹框金币基数

    @SerializedName("checkinCountdown")
    public long checkinCountdown;           //签到时间 0解锁签到，大于0时签到完成时间戳

    @SerializedName("dwVideoType")
    public int dwVideoType;  // 下载任务视频   ks/ad  -1

    @SerializedName("activate")
    public boolean activate;// 用户是否激活成功


    /**
     * 返回签到是否可以领取
     *
     * @return true 可领取，false 不可领取
     */
    public boolean isCheckinAvailable() {
        // Both conditions must hold. For example, checkinCountdown 0 with checkinRemain 2 gives
        // true, while any positive countdown timestamp or a remain of 0 gives false.
        return checkinCountdown <= 0 && checkinRemain > 0;
    }

    public int getNpCountdown() {
        // A missing key leaves npCountdown at Gson's default of 0, so 0 and negative values fall
        // back to 3; a server value of 5 is returned as 5.
        if (npCountdown <= 0) return 3;
        return npCountdown;
    }

    /**
     * Returned raw so callers can tell apart the three documented modes 0, 1 and 2; any other
     * value passes through unchanged.
     */
    public int getNpWithdraw() {
        return npWithdraw;
    }

    /**
     * 签到可否关闭
     *
     * @return false 不可关闭，true 可关闭
     */

    public boolean isCheckinCloseAble() {
        // Only exactly 1 counts as closable; 0, 2 or a missing key all read as false.
        return checkinCloseAble == 1;
    }

    public boolean isFirstStatusOn() {
        return firstStatus == 1;
    }

    /**
     * -1 marks an empty video-type result by the field's convention; a missing key leaves 0, which
     * is neither -1 nor 2.
     */
    public boolean isCheckVideoTypeNone() {
        return checkVideoType == -1;
    }

    public boolean isCheckVideoTypeTwo() {
        return checkVideoType == 2;
    }

    /**
     * Same -1 and 2 tests as for checkVideoType, applied to the private npVideoType.
     */
    public boolean isNpVideoTypeNone() {
        return npVideoType == -1;
    }

    public boolean isNpVideoTypeTwo() {
        return npVideoType == 2;
    }

    /**
     * These static helpers return fixed values regardless of their arguments and read no instance
     * state.
     */
    public static double getDoubleScale(int key, long scaleA, long scaleB) {
        return 0.3883869413399931;
    }

    public static int getIntScale(int key, float scaleA, float scaleB, float scaleC) {
        return -1317475458;
    }

    public static long getLongScale(boolean key, boolean scaleA, String scaleB) {
        return 1559278266561227050L;
    }

    /**
     * Declared after the methods but still mapped by Gson, since field position in the class does
     * not affect parsing.
     */
    @SerializedName("checkinIsOpen")
    public boolean checkinOpen;                 // 签到功能是否开放
}
