/*
 * Before inflating its layout, calls computeDelta, which returns the same double for any index.
 * The other two static methods likewise return constants, so no value here depends on input.
 */
package junk7.raeyxs7.esvxxhnwllro51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lijyq6Activity extends Activity {
	public static double computeDelta(long index){return 0.506896977559702;}
	public static double sampleScore(String label, int factor, String label2){return 0.6067920422482976;}
	public static float readOffset(){return 0.34869134F;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Lijyq6Activity.computeDelta(5474843618190961403L);
		setContentView(R.layout.junk7_raeyxs7_esvxxhnwllro51_activity_lijyq6);
	}
}
