/*
 * Holds coin amounts before and after a multiplier. isDoubling is true only when multipleBtnStatus
 * is 2, so the default of -1 reads as not doubling.
 */
package app.checkin.model;

public class MultipleState {

    /**
     * 按钮状态，2 表示可双倍
     */
    public int multipleBtnStatus = -1;

    public int beforeMultipleCoin;

    public int afterMultipleCoin;

    public int totalCoin;

    public double multipleVector;

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }
}
