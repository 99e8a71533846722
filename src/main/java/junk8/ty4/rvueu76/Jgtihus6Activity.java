/*
 * Displays one screen from its layout; onCreate calls logStep first, which has an empty body, and
 * the remaining helpers return fixed numbers.
 */
package junk8.ty4.rvueu76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jgtihus6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStep(-424279432, false, -9193070909197071914L, 0.6799459477911397);
        setContentView(R.layout.junk8_ty4_rvueu76_activity_jgtihus6);
    }

    public static int computeMargin(float cost, double rate) {
        return 1772431514;
    }

    public static void logStep(
        int endMs,
        boolean flag,
        long baseMs,
        double rate
    ) {}

    /**
     * The result does not vary with baseMs or flag, so any pair of inputs yields the same double.
     */
    public static double readRate(double baseMs, boolean flag) {
        return 0.6278550262306236;
    }
}
