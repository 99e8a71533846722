/*
 * Calls computeWeight, which gives one fixed float for any count, flag or strings, then shows the
 * layout. Nothing in onCreate depends on the returned weight.
 */
package junk7.ryeyvn4.gvhke101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vgfikrqrh1Activity extends Activity {
	public static float computeWeight(int count, boolean source, String value, String state){return 0.9839601F;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vgfikrqrh1Activity.computeWeight(-214773039, true, "rjetadt", "yiebiypl");
		setContentView(R.layout.junk7_ryeyvn4_gvhke101_activity_vgfikrqrh1);
	}
}
