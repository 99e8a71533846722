/*
 * Inflates one layout on creation. logMetrics does nothing with its rate, amount or count, and
 * readMark returns the same long for every index.
 */
package junk7.raeyxs7.esvxxhnwllro51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqlcsvtg5Activity extends Activity {
	public static void logMetrics(float rate, long amount, int count){}
	public static long readMark(long index){return 6491548557449740453L;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_raeyxs7_esvxxhnwllro51_activity_dqlcsvtg5);
	}
}
