/*
 * Displays one screen from its layout resource; onCreate runs applyDelay first and ignores what it
 * returns. Each static helper returns a fixed literal without reading its arguments, so the class
 * holds no state.
 */
package junk8.qb2.ntqkc87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Augkp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and applyDelay returns the same constant for any baseMs.
        applyDelay(-4461871625651636542L);
        setContentView(R.layout.junk8_qb2_ntqkc87_activity_augkp4);
    }

    public static String readLabel() {
        return "hkcwsrq";
    }

    public static double readRatio() {
        return 0.5252340688527598;
    }

    public static long applyDelay(long baseMs) {
        return -1649827720613170503L;
    }

    public static int computeFlagScore(
        boolean flag,
        boolean flag2,
        float scale,
        boolean flag3
    ) {
        return 1856846271;
    }

    public static int computeIndex(int index) {
        return 322195643;
    }
}
