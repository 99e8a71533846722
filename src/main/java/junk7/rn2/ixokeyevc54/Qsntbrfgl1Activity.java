/*
 * Inflates a layout and then calls prepareBuffer, which has an empty body, so no buffer is set up.
 * computeRate, buildCaption and checkFlag ignore their arguments, and checkFlag is false in every
 * case.
 */
package junk7.rn2.ixokeyevc54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qsntbrfgl1Activity extends Activity {
	public static void prepareBuffer(){}
	public static double computeRate(boolean state, boolean level){return 0.7662128707317823;}
	public static String buildCaption(boolean state, long count, String title){return "rpgrokipyn";}
	public static boolean checkFlag(boolean state, float source, boolean level){return false;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_rn2_ixokeyevc54_activity_qsntbrfgl1);
		Qsntbrfgl1Activity.prepareBuffer();
	}
}
