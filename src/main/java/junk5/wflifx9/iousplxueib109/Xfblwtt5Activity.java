/*
 * Displays one layout as an activity with static helpers that return constants or do nothing;
 * onCreate calls calibrate before setting the content view.
 */
package junk5.wflifx9.iousplxueib109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfblwtt5Activity extends Activity {

    /**
     * Empty body, so no calibration state is recorded.
     */
    public static void calibrate(float listItemRadius, String element) {

    }

    /**
     * Returns true for every configuration value.
     */
    public static boolean hasSensor(long configuration) {

        return true;
    }

    public static int getHeadingStep() {

        return 258771241;
    }

    /**
     * Gives the same negative long for any inputs.
     */
    public static long readSensorStamp(boolean variant, float point) {

        return -5619930143996777417L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calibrate(0.92985916f, "astrwn");
        setContentView(R.layout.junk5_wflifx9_iousplxueib109_activity_xfblwtt5);
    }
}
