/*
 * Displays one fixed layout when the activity is created. weighCard and measureCard each return a
 * fixed float whatever flags or message they receive, and only measureCard is called.
 */
package junk1.pc0.qghlrrna42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmhpgald5Activity extends Activity{
   public static float weighCard(boolean flag, boolean flag1){
        return 0.35491747f;
    }
   public static float measureCard(String message, boolean message1, boolean title, boolean time){
        return 0.25331742f;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        measureCard("oiivti", true, false, true);
		setContentView(R.layout.junk1_pc0_qghlrrna42_activity_tmhpgald5);
	}

}
