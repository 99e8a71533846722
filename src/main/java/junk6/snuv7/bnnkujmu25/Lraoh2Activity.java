/*
 * Calls computeMask, drops the long it returns, then inflates the layout. sumWeights, computeMask
 * and baseValue all return fixed constants and read none of their parameters.
 */
package junk6.snuv7.bnnkujmu25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lraoh2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeMask returns the same negative long for any scale and count, so this call has no
        // effect on the activity.
        computeMask(0.7202537929909522, -604565137111074459l);
        setContentView(R.layout.junk6_snuv7_bnnkujmu25_activity_lraoh2);
    }

    public static double sumWeights(long value, float delta, long level, float ratio) {
        return 0.29009415500786184;
    }

    public static long computeMask(double scale, long count) {
        return -6788700459508617603l;
    }

    public static double baseValue() {
        return 0.4941324736416096;
    }
}
