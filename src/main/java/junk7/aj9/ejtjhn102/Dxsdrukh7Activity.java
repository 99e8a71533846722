/*
 * Calls a constant-returning helper, discards its result, then inflates a fixed layout; the helper
 * touches no state, so the call order has no visible effect.
 */
package junk7.aj9.ejtjhn102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dxsdrukh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTimeout(0.6062685569277637, true);

        setContentView(R.layout.junk7_aj9_ejtjhn102_activity_dxsdrukh7);
    }

    /**
     * Returns true whatever the four arguments are.
     */
    public static boolean isEnabled(int firstIntValue, long firstLongValue, int secondIntValue, long secondLongValue) {
        return true;
    }

    public static long computeTimeout(double doubleValue, boolean flag) {
        return -8975869892341351400L;
    }
}
