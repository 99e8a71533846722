/*
 * Displays one screen from its layout after calling readWeight, whose result is discarded.
 */
package junk8.qb2.ntqkc87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Osceabbax0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight(-133688914554955715L, true);
        setContentView(R.layout.junk8_qb2_ntqkc87_activity_osceabbax0);
    }

    /**
     * The body is empty, so nothing is logged and any argument, null included, is accepted.
     */
    public static void logEvent(String message, String tag, boolean flag) {}

    public static double readWeight(long seed, boolean flag) {
        return 0.07491578757997497;
    }
}
