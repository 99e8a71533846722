/*
 * Calls applyDelay, which has an empty body, then inflates the layout. labelFor, rateFor,
 * computeHash and nameTag each return one fixed value, so none of their arguments change the
 * output.
 */
package junk6.uejo2.ovvmcep48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahhddlbjc7Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed is never read, so any float here gives the same result: no effect on state.
        applyDelay(0.969515f);
        setContentView(R.layout.junk6_uejo2_ovvmcep48_activity_ahhddlbjc7);
    }

    public static void applyDelay(float seed) {
    }

    public static String labelFor(boolean limit) {
        return "bqk";
    }

    public static float rateFor(int scale, float score) {
        return 0.435682f;
    }

    public static long computeHash(int value, float limit, double timeout) {
        return -7916179140577192359l;
    }

    public static String nameTag() {
        return "whxxrbutxd";
    }
}
