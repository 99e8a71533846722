/*
 * Activity that sets its layout first and then calls updateMetrics. Its empty body leaves the
 * screen unchanged.
 */
package junk9.um0.nsoxxmt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tvjkktj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_um0_nsoxxmt32_activity_tvjkktj5);

        updateMetrics(0.8793008214364598, 0.2368328150405251, -2507355760200911693L);
    }

    /**
     * Always false; neither argument is read.
     */
    public static boolean isReady(double valOne, long valTwo) {
        return false;
    }

    public static void updateMetrics(double valOne, double valTwo, long valThree) {}
}
