/*
 * Displays one screen from its layout; onCreate calls computeBucket and drops its int, and the
 * other helpers return fixed literals.
 */
package junk8.rda3.auraxxsnmk36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbltgmpb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(0.519431673641973);
        setContentView(R.layout.junk8_rda3_auraxxsnmk36_activity_bbltgmpb4);
    }

    public static String readSource() {
        return "xkgdshvq";
    }

    public static double computeRatio(double seed, float ratio, float scale) {
        return 0.12688115115581955;
    }

    /**
     * The value argument is never read, so every bucket returned is the same int.
     */
    public static int computeBucket(double value) {
        return 1690817221;
    }
}
