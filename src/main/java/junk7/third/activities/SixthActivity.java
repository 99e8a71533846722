/*
 * Calls recordEvent, whose body is empty, and then sets a fixed layout in onCreate; the class
 * keeps no state.
 */
package junk7.third.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SixthActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	recordEvent( -2033218113, -8064179897368810230l);

setContentView(R.layout.junk7_qffepo1_fainpewj22_activity_fpfleunug5);
}
public static void recordEvent( int code, long time) {
	}

}
