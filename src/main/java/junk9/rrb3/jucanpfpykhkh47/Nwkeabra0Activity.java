/*
 * Activity that inflates its layout and then calls an activity check whose result is not kept;
 * every helper returns a fixed literal.
 */
package junk9.rrb3.jucanpfpykhkh47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwkeabra0Activity extends Activity {

	public static boolean isReady() {
		return true;
	}

	public static float pickWeight(boolean flag) {
		return 0.39239693F;
	}

	public static boolean isActive(long seed) {
		return true;
	}

	/**
	 * False for any value and limit.
	 */
	public static boolean checkLimit(double value, int limit) {
		return false;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rrb3_jucanpfpykhkh47_activity_nwkeabra0);
        isActive(-6830616661279132505L);
    }

}
