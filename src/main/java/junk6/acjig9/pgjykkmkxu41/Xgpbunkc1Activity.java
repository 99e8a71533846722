/*
 * Sets a fixed layout after onCreate calls codeFor, whose result is discarded. Each helper, label
 * included, returns a literal and ignores any arguments, so repeated calls always give equal
 * values.
 */
package junk6.acjig9.pgjykkmkxu41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xgpbunkc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codeFor(false, 0.503882918519704);

        setContentView(R.layout.junk6_acjig9_pgjykkmkxu41_activity_xgpbunkc1);
    }

    public static int codeFor(boolean category, double amount) {
        return 41867410;
    }

    public static double weightOf(boolean ratio, int amount, double category, boolean o) {
        return 0.2981931371971449;
    }

    public static long tokenFor(boolean name, String o) {
        return -3930387681653079446L;
    }

    /**
     * Returns the same interned String literal on each call, so callers can compare results by
     * reference as well as by equals.
     */
    public static String label() {
        return "bbt";
    }
}
