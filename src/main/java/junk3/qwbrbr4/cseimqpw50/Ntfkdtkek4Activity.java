/*
 * Inflates one layout in onCreate after calling scoreRatio, whose returned float is dropped.
 * scoreRatio returns the same constant for any inputs, so the call has no effect on what is shown.
 */
package junk3.qwbrbr4.cseimqpw50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntfkdtkek4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     scoreRatio(true, "vkpqmcw", "jacvckqsvu", 0.9941640577915551);

        setContentView(R.layout.junk3_qwbrbr4_cseimqpw50_activity_ntfkdtkek4);
    }

	    public static float scoreRatio(boolean seal, String engine, String pilot, double audit) {
        return 0.61583376F;
    }
}
