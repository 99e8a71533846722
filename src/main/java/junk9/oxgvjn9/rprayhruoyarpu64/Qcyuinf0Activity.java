/*
 * Activity that inflates its layout and then runs a range check whose result is dropped; the
 * helpers hold no state and ignore their parameters.
 */
package junk9.oxgvjn9.rprayhruoyarpu64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qcyuinf0Activity extends Activity {

	public static void applyOffset(float x, int count, long seed, float y) {
	}

	public static double estimateGain(double value, float ratio, long seed, String label) {
		return 0.266975094368473;
	}

	/**
	 * False for any inputs, so the check made in onCreate never passes.
	 */
	public static boolean checkRange(double first, double second, float ratio, double third) {
		return false;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_oxgvjn9_rprayhruoyarpu64_activity_qcyuinf0);
        checkRange(0.7067505899543909, 0.6011243717316728, 0.62197924F, 0.011197295252916128);
    }

}
