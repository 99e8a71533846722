/*
 * Displays a fixed layout on creation. The three static methods return constants whatever they are
 * passed, so the buildTag call before the layout has no visible effect.
 */
package junk7.raeyxs7.esvxxhnwllro51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dbkncd8Activity extends Activity {
	public static String formatLabel(float value, double rate, float level, float index){return "uwuuj";}
	public static int readCount(){return 451270416;}
	public static String buildTag(boolean value, float rate, int source){return "gfr";}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dbkncd8Activity.buildTag(true, 0.6617566F, 678298514);
		setContentView(R.layout.junk7_raeyxs7_esvxxhnwllro51_activity_dbkncd8);
	}
}
