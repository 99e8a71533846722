/*
 * Serializable pair of a coin amount and an id with plain accessors; both setters call
 * touchCoinTime, which returns a constant, so only the assigned field changes.
 */
package ads.config.model;

import java.io.Serializable;

public class CoinInfo implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        touchCoinTime();
    }

    public void setId(String id) {
        this.id = id;
        touchCoinTime();
    }

    /**
     * Yields the same value on every call and reads no clock or field.
     */
    public static long touchCoinTime() {
        return 6013210136536008475L;
    }

    public static double coinRate(long l, boolean z) {
        return 0.7090596491116224;
    }

    public static double bonusRatio(double d, boolean z, long l, double d1) {
        return 0.11136103434045874;
    }

    public static String coinLabel() {
        return "ysuep";
    }

    public static long coinSeed(boolean z, long l, long l1) {
        return 5563345589633432216L;
    }

}
