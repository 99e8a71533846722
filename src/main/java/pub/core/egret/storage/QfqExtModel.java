/*
 * A mutable holder for the extension values that QfqBaseDataModel carries beside its business
 * model; every field is read and written through plain getters and setters with no checks, and
 * unset fields stay null or 0.
 */
package pub.core.egret.storage;

/**
 * 扩展数据模型。
 */
public class QfqExtModel {
    private String sc;
    private String ts;
    /**
     * systime is kept as a string while today is a long, so any parsing or conversion is left to
     * the caller.
     */
    private String systime;
    private String token;
    /**
     * cash is a double, so fractional amounts are kept but subject to floating-point rounding,
     * unlike the int coin.
     */
    private double cash;
    private long today;
    private int ltype;
    private String uid;
    private int coin;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
