/*
 * Activity that calls an empty static helper and then inflates its layout during creation.
 */
package junk9.nvoelp1.oiwcjvafwjhm8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wghbgsuby2Activity extends Activity {

	/**
	 * Has no body, so any flag, value or ratio passed in has no effect.
	 */
	public static void configureLayout(boolean flag, int value, float ratio) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureLayout(true, -1593151523, 0.40117562F);
        setContentView(R.layout.junk9_nvoelp1_oiwcjvafwjhm8_activity_wghbgsuby2);
    }

}
