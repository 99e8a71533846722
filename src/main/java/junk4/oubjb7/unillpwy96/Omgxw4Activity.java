/*
 * Activity whose onCreate only calls the superclass and inflates one layout; the five static
 * helpers are not called from it, and each returns a fixed constant without reading its arguments.
 */
package junk4.oubjb7.unillpwy96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Omgxw4Activity extends Activity {
    /**
     * Returns true for any pair of floats, NaN included, since no comparison is made.
     */
    public static boolean isWithinBounds(float value, float secondValue) {
        return true;
    }
    public static double sumMeasure(double amount, double secondAmount, long number) {
        return 0.6536044948888619d;
    }
    public static float scoreLabel(String text, int count, String secondText, double amount) {
        return 0.19655943f;
    }
    public static long pickIdentifier(boolean flag, long number, boolean secondFlag) {
        return 830049515954959759L;
    }
    public static int countItems(boolean flag, double amount) {
        return -1579535386;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_oubjb7_unillpwy96_activity_omgxw4);
    }

}
