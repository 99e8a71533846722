/*
 * Screen with three static helpers returning constants; onCreate calls secondaryRatio and then
 * sets its layout, holding no state of its own.
 */
package junk5.fh2.jfnederd65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbyrycp3Activity extends Activity {
    /**
     * Returns false for every score, stamp and count.
     */
    public static boolean isEligible(float score, long stamp, int count) {
        return false;
    }

    public static double secondaryRatio() {
        return 0.2417058176388046;
    }

    public static double primaryRatio() {
        return 0.19055096306070984;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        secondaryRatio();
        setContentView(R.layout.junk5_fh2_jfnederd65_activity_gbyrycp3);
    }
}
