/*
 * Activity that shows its own layout after calling calculateRate on two string literals and
 * discarding the fixed double it returns.
 */
package junk9.xwb6.ntprucuu21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stxkiax2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculateRate("rahtwamtv", "eblbrvv");

        setContentView(R.layout.junk9_xwb6_ntprucuu21_activity_stxkiax2);
    }

    public static double calculateRate(String valOne, String valTwo) {
        return 0.6197533725482285;
    }

    /**
     * False for every float, NaN included.
     */
    public static boolean isDisabled(float valOne) {
        return false;
    }

    /**
     * Fixed float; neither argument is read.
     */
    public static float computeFactor(String valOne, int valTwo) {
        return 0.46375185F;
    }
}
