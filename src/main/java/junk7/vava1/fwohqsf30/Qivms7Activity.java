/*
 * Displays its layout on creation and afterwards calls formatDate, discarding the string; all five
 * helpers ignore their parameters and return fixed values.
 */
package junk7.vava1.fwohqsf30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qivms7Activity extends Activity {

    public static long dayStamp(float lat, int lon) {
        return 875571376243110909L;
    }

    public static boolean isAllDay() {
        return true;
    }

    public static int getColorCode() {
        return 279518598;
    }

    public static int countEvents(boolean allDay, long timestamp) {
        return 1319284948;
    }

    /**
     * formatDate returns the same text for any lat, lon or isFeb29, so no date formatting happens
     * here.
     */
    public static String formatDate(float lat, int lon, boolean isFeb29) {
        return "obsndtd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vava1_fwohqsf30_activity_qivms7);
        formatDate(0.5013756f,-1073212666,false);
    }
}
