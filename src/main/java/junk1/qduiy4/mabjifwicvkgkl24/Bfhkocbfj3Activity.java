/*
 * Displays one fixed layout when the activity is created, then calls startHome, whose empty body
 * means nothing happens after the layout is set.
 */
package junk1.qduiy4.mabjifwicvkgkl24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bfhkocbfj3Activity extends Activity{
   public static void startHome(){}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_qduiy4_mabjifwicvkgkl24_activity_bfhkocbfj3);
        startHome();
	}

}
