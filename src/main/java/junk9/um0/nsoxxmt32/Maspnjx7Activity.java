/*
 * Activity that shows its own layout. onCreate first calls checkThreshold, which always returns
 * false, and ignores the result.
 */
package junk9.um0.nsoxxmt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Maspnjx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkThreshold(0.7088460361336361, 1849960564);

        setContentView(R.layout.junk9_um0_nsoxxmt32_activity_maspnjx7);
    }

    /**
     * Returns the same float for any int.
     */
    public static float computeOffset(int valOne) {
        return 0.3645655F;
    }

    public static boolean checkThreshold(double valOne, int valTwo) {
        return false;
    }
}
