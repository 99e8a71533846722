/*
 * Calls resetBuffer, then inflates the layout. resetBuffer and clearBuffer both have empty bodies,
 * so no buffer is touched either way, and buildHeader and computeRatio return fixed values,
 * ignoring all four arguments.
 */
package junk7.ryeyvn4.gvhke101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nyyhwdtw3Activity extends Activity {
	public static String buildHeader(boolean capacity, String title, int temp, String name){return "xvmcd";}
	public static void updateFlag(boolean index){}
	public static void clearBuffer(){}
	public static double computeRatio(String label, boolean value, double source, float count){return 0.5063392872453256;}
	public static void resetBuffer(){}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nyyhwdtw3Activity.resetBuffer();
		setContentView(R.layout.junk7_ryeyvn4_gvhke101_activity_nyyhwdtw3);
	}
}
