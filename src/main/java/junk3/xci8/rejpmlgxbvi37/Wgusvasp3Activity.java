/*
 * Calls meterLevel, ignores the float it returns, and sets the layout. meterLevel takes no input
 * and meterReading ignores both arguments, so each always returns the same value.
 */
package junk3.xci8.rejpmlgxbvi37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wgusvasp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     meterLevel();

        setContentView(R.layout.junk3_xci8_rejpmlgxbvi37_activity_wgusvasp3);
    }

    public static float meterLevel() {
        return 0.3149348F;
    }

    public static double meterReading(boolean state, String token) {
        return 0.669699619162873;
    }
}
