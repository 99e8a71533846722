/*
 * toRatio returns a fixed float for any factor and readTag a fixed string. onCreate calls toRatio
 * once, then sets the layout.
 */
package junk7.raeyxs7.esvxxhnwllro51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ultixrthq7Activity extends Activity {
	public static float toRatio(double factor){return 0.16541141F;}
	public static String readTag(){return "uajpqvku";}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ultixrthq7Activity.toRatio(0.5748162845229178);
		setContentView(R.layout.junk7_raeyxs7_esvxxhnwllro51_activity_ultixrthq7);
	}
}
