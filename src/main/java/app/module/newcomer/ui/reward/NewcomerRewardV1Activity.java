package app.module.newcomer.ui.reward;

import app.newcomer.checkin.RewardResultActivity2;

/**
 * The newcomer reward result page of the new check-in UI (extras coin, unit). It shows the same
 * countdown page as RewardResultActivity2, which the old UI opens.
 */
public class NewcomerRewardV1Activity extends RewardResultActivity2 {
}
