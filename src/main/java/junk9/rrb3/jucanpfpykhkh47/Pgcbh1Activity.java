/*
 * Activity that inflates its layout and then computes a score whose value is dropped; the helpers
 * ignore their arguments.
 */
package junk9.rrb3.jucanpfpykhkh47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pgcbh1Activity extends Activity {

	public static int countItems(String label, boolean flag, long seed) {
		return -653453604;
	}

	public static double scoreValue(float ratio, long seed) {
		return 0.3184136936947476;
	}

	/**
	 * Always false, since it reads no state.
	 */
	public static boolean hasItems() {
		return false;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rrb3_jucanpfpykhkh47_activity_pgcbh1);
        scoreValue(0.12557709F, 5540174330535709234L);
    }

}
