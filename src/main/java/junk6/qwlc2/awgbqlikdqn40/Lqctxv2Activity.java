/*
 * Calls describe on creation, drops the string it returns, then inflates the layout. All four
 * static helpers return constants, so adjustLevel, pickIndex and describe ignore their arguments,
 * and defaultRatio takes none.
 */
package junk6.qwlc2.awgbqlikdqn40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqctxv2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because describe keeps no state and always returns the same text, it does not matter
        // whether this call comes before or after setContentView.
        describe(0.30956888f, 0.16459284683644093, 0.0985924597585689);
        setContentView(R.layout.junk6_qwlc2_awgbqlikdqn40_activity_lqctxv2);
    }

    public static double defaultRatio() {
        return 0.08970714867660867;
    }

    public static double adjustLevel(double ratio, int limit, float threshold) {
        return 0.6022788771482919;
    }

    public static int pickIndex(boolean limit, boolean threshold, double limit2) {
        return -977983622;
    }

    public static String describe(float limit, double ratio, double seed) {
        return "nfiiiyn";
    }
}
