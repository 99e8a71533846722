/*
 * Inflates its own layout right after the superclass call, and does nothing else on creation.
 * onCreate calls none of the three static helpers. Each helper ignores every argument and returns
 * a fixed constant.
 */
package junk6.qrnv5.geornlty39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nscmiwgs0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qrnv5_geornlty39_activity_nscmiwgs0);
    }


    public static double computeRatio(String key, boolean enabled, long count) {
        return 0.20259658969693417;
    }

    /**
     * Returns true for either value of enabled.
     */
    public static boolean isReady(boolean enabled) {
        return true;
    }

    public static long encodeValue(boolean enabled, float speed, int scale) {
        return 9031660060910613763L;
    }
}
