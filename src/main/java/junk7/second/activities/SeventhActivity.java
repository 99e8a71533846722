/*
 * Calls tuneGain and then sets a fixed layout in onCreate; adjustGain and tuneGain return constant
 * floats regardless of arguments, while prepareData and logMessage have empty bodies, so none of
 * them changes any state.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeventhActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	tuneGain( 0.373824f, 5754201192952491731l, 667079635, -1758001659);

setContentView(R.layout.junk7_otv8_ifylpghqdgjuxg60_activity_etxvqdbgc6);
}
public static float adjustGain( float level, long time, double ratio) {
		return (float) 0.0031856298f; 
	}

	public static void prepareData() {
	}

	public static void logMessage( String message) {
	}

	public static float tuneGain( float height, long time, int first, int second) {
		return 0.3670413f; 
	}

}
