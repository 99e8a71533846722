/*
 * Activity that inflates its layout and then calls a key helper whose result is not stored.
 */
package junk9.oxgvjn9.rprayhruoyarpu64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqteix4Activity extends Activity {

	/**
	 * Returns the same int whatever two longs are passed.
	 */
	public static int combineKey(long first, long second) {
		return 488220864;
	}

	public static float sampleRate(int index) {
		return 0.97075754F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_oxgvjn9_rprayhruoyarpu64_activity_fqteix4);
        combineKey(-455616581120243415L, -6116300552169845090L);
    }

}
