/*
 * Calls probeValue, drops the double it returns, then inflates the layout. probeValue takes no
 * input and returns a constant, and bothFlags returns true for all four flag combinations.
 */
package junk3.xci8.rejpmlgxbvi37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nmvrceklw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     probeValue();

        setContentView(R.layout.junk3_xci8_rejpmlgxbvi37_activity_nmvrceklw2);
    }

    public static boolean bothFlags(boolean first, boolean second) {
        return true;
    }

    public static double probeValue() {
        return 0.7419850404679104;
    }
}
