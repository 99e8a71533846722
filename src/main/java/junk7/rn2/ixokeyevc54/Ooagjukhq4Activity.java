/*
 * Calls sendMessage before showing its layout. The method body is empty, so no message leaves the
 * activity, and buildSummary returns one fixed string for all inputs.
 */
package junk7.rn2.ixokeyevc54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ooagjukhq4Activity extends Activity {
	public static void sendMessage(boolean state, double amount, String name, String name2){}
	public static String buildSummary(int count, long index, float source, long stamp){return "jpcxoatvv";}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ooagjukhq4Activity.sendMessage(true, 0.2647316677072509, "jyjj", "xltawuewal");
		setContentView(R.layout.junk7_rn2_ixokeyevc54_activity_ooagjukhq4);
	}
}
