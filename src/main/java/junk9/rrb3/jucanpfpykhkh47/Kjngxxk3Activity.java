/*
 * Activity that only inflates its layout on creation; neither static helper is called from here.
 */
package junk9.rrb3.jucanpfpykhkh47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjngxxk3Activity extends Activity {

	public static boolean isWithin(double value, double limit) {
		return false;
	}

	/**
	 * Returns the same long for any arguments.
	 */
	public static long makeSeed(int first, boolean flag, int second, long base) {
		return -3540706082836469867L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rrb3_jucanpfpykhkh47_activity_kjngxxk3);
    }

}
