/*
 * Only inflates its layout on creation, and none of its static helpers is called from onCreate.
 * Each helper returns a fixed constant whatever its arguments, and resetState has an empty body,
 * so there is no state for it to reset.
 */
package junk3.qwbrbr4.cseimqpw50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujgyry5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_qwbrbr4_cseimqpw50_activity_ujgyry5);
    }

	    public static int countItems(int caller, int bonus, double profit, boolean success) {
        return -773685900;
    }

    public static float sumWeight(int dest, long balance, float mode) {
        return 0.712067F;
    }

	    public static int countBits(long max) {
        return 1226881849;
    }

	    public static String formatCount(long speed, long sport, int skip) {
        return "huo";
    }

    public static void resetState() {}
}
