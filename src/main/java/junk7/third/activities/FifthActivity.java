/*
 * Sets a fixed layout in onCreate and then calls pushMetric, whose body is empty, so the call has
 * no effect; titleText returns a constant no matter its arguments.
 */
package junk7.third.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FifthActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_qffepo1_fainpewj22_activity_jmylfeshi4);
pushMetric( -39706124, 0.5323746416951315, 0.16459042425119363);

	}
public static String titleText( boolean enabled, float duration, int count) {
		return "bbdigcunq"; 
	}

	 public static void pushMetric( int code, double first, double second) {
	}

}
