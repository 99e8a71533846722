/*
 * Sets a fixed layout in onCreate after describeState runs; computeLoad, describeState and
 * tickCount return constants whatever their arguments, tickCount's being negative, and the class
 * holds no state between calls.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FourthActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	describeState();

setContentView(R.layout.junk7_otv8_ifylpghqdgjuxg60_activity_pgulfmxq3);
}
public static double computeLoad( float factor, double ratio, boolean enabled, String author) {
		return 0.30815489528848194; 
	}

	public static String describeState() {
		return "xwvfco"; 
	}

	public static long tickCount( String name, String host, double ratio, long time) {
		return -9095158999484874105l; 
	}

}
