/*
 * Activity that runs an input check whose result is not kept, then inflates its layout.
 */
package junk9.oxgvjn9.rprayhruoyarpu64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjele5Activity extends Activity {

	/**
	 * Returns false for any count, values or ratio.
	 */
	public static boolean validateInput(int count, double first, float ratio, double second) {
		return false;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(-2067547596, 0.476128256355811, 0.4287461F, 0.9195697986481365);
        setContentView(R.layout.junk9_oxgvjn9_rprayhruoyarpu64_activity_yjele5);
    }

}
