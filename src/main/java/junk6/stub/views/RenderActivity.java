/*
 * Shows a fixed layout when created, calling render first with literal arguments; render, count,
 * ratioValue and sample return constants and warmUp has an empty body, so nothing here alters the
 * layout.
 */
package junk6.stub.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RenderActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		render(0.6004048633664978,false,2128753860);
		setContentView(R.layout.junk6_fxwdw8_oncyt62_activity_kjndf3);
	}

	public static int count(double amount,int firstNumber,int secondNumber,String text) {
		return 396020199;
	}

	public static float ratioValue() {
		return 0.36186498f;
	}

	public static String render(double amount,boolean flag,int number) {
		return "rvdh";
	}

	public static void warmUp() {

	}

	/**
	 * Text is never read, so null is accepted.
	 */
	public static double sample(String text) {
		return 0.006467381124652505;
	}
}
