/*
 * Checks isReady, which always returns true, and ignores the answer before setting the layout.
 * computeIndex maps every amount to one int, and logState has an empty body.
 */
package junk7.ryeyvn4.gvhke101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uyfyvx0Activity extends Activity {
	public static int computeIndex(float amount){return -1452350069;}
	public static void logState(long count, boolean state, float level, String value){}
	public static double readDensity(){return 0.23505932884142833;}
	public static boolean isReady(){return true;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uyfyvx0Activity.isReady();
		setContentView(R.layout.junk7_ryeyvn4_gvhke101_activity_uyfyvx0);
	}
}
