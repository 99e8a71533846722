/*
 * Activity that calls a mixing helper, drops its result and then inflates its layout during
 * creation.
 */
package junk9.rrb3.jucanpfpykhkh47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vreojvtl4Activity extends Activity {

	public static long deadlineMillis(float ratio, boolean flag) {
		return -2596224976672864369L;
	}

	/**
	 * Returns the same float for any ratio and label.
	 */
	public static float mixValue(float ratio, String label) {
		return 0.05276227F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValue(0.9529455F, "wmkmnnvkms");
        setContentView(R.layout.junk9_rrb3_jucanpfpykhkh47_activity_vreojvtl4);
    }

}
