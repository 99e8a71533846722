/*
 * Activity that inflates its layout on creation and then calls a static helper whose constant
 * result is not kept.
 */
package junk9.nvoelp1.oiwcjvafwjhm8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Luprtpij5Activity extends Activity {

	public static void recordSample(long start, String label, long end, int count) {
	}

	/**
	 * Returns the same literal on every call and takes no input.
	 */
	public static long timestampSeed() {
		return 5241212456866013212L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nvoelp1_oiwcjvafwjhm8_activity_luprtpij5);
        timestampSeed();
    }

}
