/*
 * On creation, runs the base Activity setup and then inflates a single layout; nothing else runs.
 * Each static helper returns one fixed constant regardless of input, so callers get the same value
 * every time.
 */
package junk7.raeyxs7.esvxxhnwllro51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dldgcdqtg1Activity extends Activity {
	public static float mixLevels(float value, float factor, long temp, int index){return 0.13700521F;}
	public static double sampleRate(long value, boolean state){return 0.37292809652358005;}
	public static int readIndex(){return -1068674615;}
	public static long readTimestamp(){return 587250977843486702L;}
	public static float readGain(boolean state, String label, int index){return 0.1402986F;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_raeyxs7_esvxxhnwllro51_activity_dldgcdqtg1);
	}
}
