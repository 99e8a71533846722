/*
 * A mutable record of one platform user's profile values, each read and written through a getter
 * and setter with no validation; unset strings stay null and numbers stay 0.
 */
package pub.core.egret.storage;

/**
 * 平台用户数据模型。
 */
public class QfqUserModel {
    private String name;
    private String openid;
    /**
     * hours is a double, so fractional values are kept.
     */
    private double hours;
    private String icon;
    private String id;
    /**
     * iscard, ismobile and wechat are ints, not booleans, so any integer given is stored as is;
     * nothing limits them to 0 or 1.
     */
    private int iscard;
    private int ismobile;
    /**
     * mobile and ismobile are set separately, so nothing keeps the number and the flag in step.
     */
    private String mobile;
    /**
     * nickname is a separate field from name; neither falls back to the other when unset.
     */
    private String nickname;
    private String qrurl;
    private String shareurl;
    private int wechat;

    public double getHours() {
        return hours;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIscard() {
        return iscard;
    }

    public int getIsmobile() {
        return ismobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getQrurl() {
        return qrurl;
    }

    public String getShareurl() {
        return shareurl;
    }

    public int getWechat() {
        return wechat;
    }

    public void setHours(double hours) {
        this.hours = hours;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIscard(int iscard) {
        this.iscard = iscard;
    }

    public void setIsmobile(int ismobile) {
        this.ismobile = ismobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setQrurl(String qrurl) {
        this.qrurl = qrurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
    }
}
