/*
 * Shows a single fixed layout when the activity is created. getMenuId returns the same constant
 * integer on every call and changes nothing.
 */
package junk1.pc0.qghlrrna42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmeel7Activity extends Activity{
   public static int getMenuId(){
        return 1321851584;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getMenuId();
		setContentView(R.layout.junk1_pc0_qghlrrna42_activity_gmeel7);
	}

}
