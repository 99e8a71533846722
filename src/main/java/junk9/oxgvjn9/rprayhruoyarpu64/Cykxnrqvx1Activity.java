/*
 * Activity that calls an empty bias helper and then inflates its layout during creation; the other
 * static helpers return fixed literals.
 */
package junk9.oxgvjn9.rprayhruoyarpu64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cykxnrqvx1Activity extends Activity {

	public static double ratioOf(int first, int second) {
		return 0.04722075590885255;
	}

	public static void adjustBias(long seed, double bias) {
	}

	public static long offsetFor(long seed) {
		return -7934434801401532096L;
	}

	/**
	 * Returns true for any two values, including NaN or widely different ones.
	 */
	public static boolean isClose(double first, double second) {
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		adjustBias(5812186715975173097L, 0.26634955430319973);
        setContentView(R.layout.junk9_oxgvjn9_rprayhruoyarpu64_activity_cykxnrqvx1);
    }

}
