/*
 * Creates an activity whose onCreate calls isWithinWindow with literal bounds and then sets its
 * layout. The remaining helpers return constants and read no shared state.
 */
package junk2.ehucvj0.sdyajeyqqh13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Blgwojj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isWithinWindow never compares start with end, so this call yields false even when start
        // is the smaller bound.
        isWithinWindow(4460940171610474536L, 0.16897297f, 945527650, 693085977737948345L);
        setContentView(R.layout.junk2_ehucvj0_sdyajeyqqh13_activity_blgwojj1);
    }

    public static double formatAmount(double input, String currency) {
        return 0.09198843702363013;
    }

    public static long readTimestamp() {
        return 8840140103987049936L;
    }

    public static boolean isWithinWindow(long start, float scale, int offset, long end) {
        return false;
    }

    public static int fetchBatchSize() {
        return 614846298;
    }
}
