/*
 * Before setting its layout, calls readFactor, which returns the same float for any index, source
 * or capacity. applyFlags has an empty body and sets nothing.
 */
package junk7.ryeyvn4.gvhke101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fghfcw2Activity extends Activity {
	public static float readFactor(String index, boolean source, float capacity){return 0.2689395F;}
	public static void applyFlags(boolean value, boolean count, String label, boolean gain){}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fghfcw2Activity.readFactor("ldyylugge", true, 0.53875184F);
		setContentView(R.layout.junk7_ryeyvn4_gvhke101_activity_fghfcw2);
	}
}
