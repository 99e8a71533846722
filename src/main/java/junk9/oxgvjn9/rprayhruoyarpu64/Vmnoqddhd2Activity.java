/*
 * Activity that inflates its layout and then calls an empty static helper.
 */
package junk9.oxgvjn9.rprayhruoyarpu64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vmnoqddhd2Activity extends Activity {

	/**
	 * Empty body, so calling it does nothing.
	 */
	public static void warmUp() {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_oxgvjn9_rprayhruoyarpu64_activity_vmnoqddhd2);
        warmUp();
    }

}
