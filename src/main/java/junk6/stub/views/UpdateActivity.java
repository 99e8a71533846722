/*
 * Sets a fixed layout on creation after calling update with three literal longs; update and nudge
 * have empty bodies and convert returns a constant, so no helper changes state.
 */
package junk6.stub.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class UpdateActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		update(1926896347817273718L,8574714283740796420L,-5700384089347956878L);
		setContentView(R.layout.junk6_fxwdw8_oncyt62_activity_xpyddypd0);
	}

	/**
	 * Text is never read, so null is accepted.
	 */
	public static float convert(String text,boolean flag,int number,float factor) {
		return 0.6622016f;
	}

	public static void update(long firstValue,long secondValue,long thirdValue) {

	}

	public static void nudge(float factor) {

	}
}
