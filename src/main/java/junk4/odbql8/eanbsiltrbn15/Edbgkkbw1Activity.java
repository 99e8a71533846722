/*
 * Shows one layout after calling getWeight(true) and discarding the float. Each helper ignores its
 * arguments: setBounds does nothing, and the rest return fixed values.
 */
package junk4.odbql8.eanbsiltrbn15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edbgkkbw1Activity extends Activity {

	public static void setBounds(float min, float max) {
	}

	/**
	 * Returns the same float for true and false.
	 */
	public static float getWeight(boolean flag) {
		return 0.6326643f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWeight(true);
		setContentView(R.layout.junk4_odbql8_eanbsiltrbn15_activity_edbgkkbw1);
	}

	public static String buildKey(String text) {
		return "ltu";
	}

	public static double computeRank(int index, String label, float weight, boolean flag) {
		return 0.5381224624988821;
	}

	/**
	 * Returns one fixed long each time, so successive calls give equal ids.
	 */
	public static long nextId() {
		return 4092069622492375636l;
	}

}
