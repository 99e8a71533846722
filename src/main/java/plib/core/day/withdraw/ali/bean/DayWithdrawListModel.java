package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The 7-day Alipay withdraw list (ali/ali7-days-registration-withdraw-list): one entry per day and
 * the user's current day (1-based).
 */
public class DayWithdrawListModel implements Serializable {

    public int currentDay;
    public List<DayItem> list;

    public static class DayItem implements Serializable {
        /** The day's withdraw state; 3 is the one that lets the withdraw dialog open. */
        public int alipayEveryDayWithdrawEnum;
    }
}
