/*
 * Holds WeChat and Alipay binding codes; each counts as bound only when its code is exactly 1.
 */
package app.checkin.model;

public class BindStatus {
    public int wechat;
    public int alipay;

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }
}
