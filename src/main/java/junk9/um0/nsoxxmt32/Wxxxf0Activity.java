/*
 * Activity that shows its own layout after calling getThreshold and discarding the fixed double it
 * returns.
 */
package junk9.um0.nsoxxmt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxxxf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getThreshold();

        setContentView(R.layout.junk9_um0_nsoxxmt32_activity_wxxxf0);
    }

    /**
     * Always false.
     */
    public static boolean isActive() {
        return false;
    }

    /**
     * Empty body; none of the three values is read.
     */
    public static void reportLatency(double valOne, long valTwo, long valThree) {}

    public static double getThreshold() {
        return 0.868574581168395;
    }
}
