/*
 * Displays one layout as an activity whose static helpers return constants without reading their
 * arguments; onCreate calls scheduleAlarm before setting the content view.
 */
package junk5.wflifx9.iousplxueib109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wotifqb6Activity extends Activity {

    /**
     * Schedules nothing, and the same long comes back for any volume and label.
     */
    public static long scheduleAlarm(int volume, String label) {

        return 2260414195409522917L;
    }

    public static double computeSnooze(boolean webFirst, int translationMode, double confidence) {

        return 0.23030260195207175;
    }

    /**
     * Returns true for any label, including null or empty.
     */
    public static boolean isValidLabel(String label) {

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleAlarm(919254315, "bbli");
        setContentView(R.layout.junk5_wflifx9_iousplxueib109_activity_wotifqb6);
    }
}
