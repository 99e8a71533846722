/*
 * Calls readScore, discarding the fixed float it returns, then sets the layout. checkRange gives
 * false whatever its flags and mark, so it never reports a value as in range.
 */
package junk7.rn2.ixokeyevc54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ufatpy2Activity extends Activity {
	public static boolean checkRange(boolean amount, boolean temp, int mark){return false;}
	public static float readScore(boolean value, String count, long capacity, float weight){return 0.07621616F;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ufatpy2Activity.readScore(true, "put", 4733648149510796580L, 0.88220537F);
		setContentView(R.layout.junk7_rn2_ixokeyevc54_activity_ufatpy2);
	}
}
