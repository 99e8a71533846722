/*
 * Displays one layout as an activity and keeps static helpers that return fixed numbers or do
 * nothing; onCreate sets the content view first and then calls showResult.
 */
package junk5.wflifx9.iousplxueib109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdgnof4Activity extends Activity {

    /**
     * Empty body: the result string is neither shown nor kept.
     */
    public static void showResult(String result) {

    }

    public static float getPrecision() {

        return 0.57473f;
    }

    /**
     * Returns 0.40729433F for every value, fromUnit and offset, with null included.
     */
    public static float sampleLevel(long value, String fromUnit, boolean offset) {

        return 0.40729433F;
    }

    public static double computeSum(double longValue, long longValue1) {

        return 0.3449010029809719;
    }

    public static void clearDisplay() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wflifx9_iousplxueib109_activity_hdgnof4);
        // Runs after setContentView, but showResult touches no view.
        showResult("gqenetps");
    }
}
