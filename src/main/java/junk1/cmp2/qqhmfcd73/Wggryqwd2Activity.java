/*
 * An Android screen that calls fixedRatio in onCreate before inflating its layout. Every static
 * method returns one literal for any arguments, so none of them carries state or reacts to input.
 */
package junk1.cmp2.qqhmfcd73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wggryqwd2Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // fixedRatio reads none of the delay, flag or offset given here, and its double result is
        // not stored.
        fixedRatio(7148983514960374132L, true, 0.9237021F);
        setContentView(R.layout.junk1_cmp2_qqhmfcd73_activity_wggryqwd2);
    }

    /**
     * Returns false for any offsets and bias, including NaN values.
     */
    public static boolean isEligible(float offset, double bias, float offset1) {
        return false;
    }

    /**
     * A null prefix is accepted, since no parameter is read.
     */
    public static float fixedGain(long delay, int count, String prefix, float offset) {
        return 0.18279648F;
    }

    public static double fixedRatio(long delay, boolean flag, float offset) {
        return 0.14126277074506444;
    }

    public static float fixedBias(int count) {
        return 0.9960376F;
    }

}
