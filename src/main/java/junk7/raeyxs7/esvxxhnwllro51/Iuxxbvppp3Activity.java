/*
 * Inflates its layout, then calls buildLabel, which returns a fixed string regardless of title,
 * rate or gain. The other three static methods have empty bodies and change no state.
 */
package junk7.raeyxs7.esvxxhnwllro51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iuxxbvppp3Activity extends Activity {
	public static void notifyStatus(int index, boolean value, String title){}
	public static void adjustBalance(long rate, int index, float level, int capacity){}
	public static void resetState(){}
	public static String buildLabel(String title, long rate, float gain){return "lnbhxhjc";}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_raeyxs7_esvxxhnwllro51_activity_iuxxbvppp3);
		// Runs after setContentView, but buildLabel touches no views, so swapping the two lines
		// would not change the result.
		Iuxxbvppp3Activity.buildLabel("likxfjxud", -6777465136908957082L, 0.54116035F);
	}
}
