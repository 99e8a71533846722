/*
 * Calls scoreOf and then sets a fixed layout in onCreate; hasMessages always returns false and
 * scoreOf a constant, neither reading any argument or state.
 */
package junk7.third.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SecondActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	scoreOf( 0.31579804f, "dgfijgae");

setContentView(R.layout.junk7_qffepo1_fainpewj22_activity_ohvbpwpwg1);
}
public static boolean hasMessages() {
		return false; 
	}

	public static double scoreOf( float length, String message) {
		return 0.08323483960046973; 
	}

}
