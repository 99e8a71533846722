/*
 * Calls ratingOf and then sets a fixed layout in onCreate; ratingOf returns the same constant for
 * any theme argument.
 */
package junk7.third.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThirdActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	ratingOf("tlgs");

setContentView(R.layout.junk7_qffepo1_fainpewj22_activity_vxdqkrvef2);
}
public static double ratingOf( String theme) {
		return 0.6180442196240427; 
	}

}
