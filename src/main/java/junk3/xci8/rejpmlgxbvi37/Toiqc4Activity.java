/*
 * Calls defaultLabel and discards its string before inflating the layout. defaultLabel,
 * labelWeight, labelIndex and labelCode each return a single constant. None reads its parameters
 * or shares state, so any call order, or a null string, gives the same results.
 */
package junk3.xci8.rejpmlgxbvi37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Toiqc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     defaultLabel();

        setContentView(R.layout.junk3_xci8_rejpmlgxbvi37_activity_toiqc4);
    }

	    public static float labelWeight(int target, boolean release, float current, double key) {
        return 0.90758723F;
    }

	    public static int labelIndex(long refresh, long buffer, String code, long state) {
        return -1128023232;
    }

    public static String defaultLabel() {
        return "arffgx";
    }

	    public static int labelCode(float code, boolean delta) {
        return 55733313;
    }
}
