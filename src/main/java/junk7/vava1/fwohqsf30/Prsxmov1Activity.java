/*
 * Shows a fixed layout when created, then calls getContactId and drops the id; each static helper
 * returns a constant no matter its input.
 */
package junk7.vava1.fwohqsf30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prsxmov1Activity extends Activity {

    public static long getContactId() {
        return -4593635822333160418L;
    }

    public static String getNickname() {
        return "wdq";
    }

    public static float getRadius() {
        return 0.469768f;
    }

    /**
     * distanceBetween does not subtract the dates; equal, reversed or far-apart values give the
     * same double.
     */
    public static double distanceBetween(int startDate, int endDate) {
        return 0.747688394832465;
    }

    public static float rankContact(String query, long baseDate, boolean recentOnly) {
        return 0.53781486f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vava1_fwohqsf30_activity_prsxmov1);
        getContactId();
    }
}
