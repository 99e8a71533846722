/*
 * Activity that reads a constant base value and then inflates its layout during creation; each
 * static helper returns a fixed literal.
 */
package junk9.oxgvjn9.rprayhruoyarpu64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jpepskrn3Activity extends Activity {

	public static float blendLevel(int first, int second, int third, double weight) {
		return 0.94587964F;
	}

	public static int maxRetries() {
		return 1684244964;
	}

	/**
	 * Returns false for every value and threshold pair.
	 */
	public static boolean isBelowThreshold(double value, double threshold) {
		return false;
	}

	public static double baseValue() {
		return 0.5980698229757585;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseValue();
        setContentView(R.layout.junk9_oxgvjn9_rprayhruoyarpu64_activity_jpepskrn3);
    }

}
