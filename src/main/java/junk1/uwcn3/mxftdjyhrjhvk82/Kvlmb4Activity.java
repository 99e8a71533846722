/*
 * Calls one static helper and drops its result before setting the layout. Every helper here
 * returns a literal and never reads its arguments, so the names describe signatures, not
 * computations.
 */
package junk1.uwcn3.mxftdjyhrjhvk82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kvlmb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatFromFlag(true, 0.5707139F);
        setContentView(R.layout.junk1_uwcn3_mxftdjyhrjhvk82_activity_kvlmb4);
    }

    public static float floatFromFlag(boolean flag, float factor) {
        return 0.62825495F;
    }

    /**
     * Returns the same float whatever the longs and the double are, so a NaN or extreme input
     * gives that same value.
     */
    public static float floatFromLongs(long value, double ratio, long otherValue) {
        return 0.3228131F;
    }

    public static int intFromRatio(double ratio) {
        return -756294167;
    }

    public static int intFromRatioAndNumber(double ratio, int number) {
        return 1643713448;
    }

    public static String stringConstant(double ratio, double otherRatio) {
        return "qeasxcdxlo";
    }
}
