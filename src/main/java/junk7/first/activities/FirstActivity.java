/*
 * Calls weightOf once and then sets a fixed layout in onCreate; readCount and weightOf each return
 * a constant whatever their arguments, and the class keeps no fields.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FirstActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	weightOf( "demlc", 0.1686235764226569, 1230587630);

setContentView(R.layout.junk7_onfyai1_vkisrqop89_activity_qorxfex0);
}
public static int readCount() {
		return 1961953703 ; 
	}

	public static float weightOf( String message, double ratio, int count) {
		return 0.88867944f; 
	}

}
