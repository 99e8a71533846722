/*
 * Pairs the earned coin amount with its multiplier offer and its state after multiplying.
 */
package app.checkin.model;

public class CheckinReward {

    public int coin;

    public MultipleInfo multiple;

    public MultipleState multipleAfterEntity;
}
