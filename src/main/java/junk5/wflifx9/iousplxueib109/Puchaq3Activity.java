/*
 * Displays one layout as an activity; onCreate only sets the content view, and none of the static
 * helpers, which return constants or do nothing, is called from here.
 */
package junk5.wflifx9.iousplxueib109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Puchaq3Activity extends Activity {

    public static long estimateDuration(long value, double lowerLimit, float upperLimit) {

        return 1167996002905770240L;
    }

    public static void resetUnits() {

    }

    /**
     * Does not parse its input, so any string, null included, yields 0.8130190987186516.
     */
    public static double parseQuantity(String value) {

        return 0.8130190987186516;
    }

    /**
     * Returns the same literal for every combination of arguments.
     */
    public static String convertUnit(String toUnit, double value, boolean isBaseUnit, int useToneNumberThreeFive) {

        return "rwce";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wflifx9_iousplxueib109_activity_puchaq3);
    }
}
