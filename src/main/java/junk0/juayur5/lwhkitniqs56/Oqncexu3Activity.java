/*
 * Activity that calls currentLabel and then sets its oqncexu3 layout; each static helper returns a
 * constant and none reads its parameters.
 */
package junk0.juayur5.lwhkitniqs56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqncexu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentLabel();

		setContentView(R.layout.junk0_juayur5_lwhkitniqs56_activity_oqncexu3);
	}
	/**
	 * Returns one positive int for every combination of fast, from, span and force.
	 */
	public static int pickStep(boolean fast, String from, float span, boolean force) {
	 return 577182575;
}

	/**
	 * Returns a fixed string regardless of from and step.
	 */
	public static String describeStep(String from, double step) {
	 return "nkcwaeg";
}

	/**
	 * Always returns true.
	 */
	public static boolean isDone() {
	 return true;
}

	public static String currentLabel() {
	 return "sdjxlwe";
}
}
