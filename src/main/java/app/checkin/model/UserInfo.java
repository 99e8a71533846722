/*
 * Mutable holder for a user's coin and cash balances, session strings and time values, exposed
 * only through getters and setters. Nothing is validated or derived: each getter returns exactly
 * what was last set, so unset strings read as null and unset numbers as zero.
 */
package app.checkin.model;

public class UserInfo {

    private int coin;
    /**
     * Cash is kept as a double while coin is a whole int; the two are stored side by side and
     * never converted into each other here.
     */
    private double cash;
    private String token;
    private String uid;
    private String sc;
    private String ts;
    private String systime;
    private int ltype;
    /**
     * Kept as a long, while systime and ts are strings; no setter converts between these forms.
     */
    private long today;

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
