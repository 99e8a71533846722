/*
 * Screen holding five static helpers that return constants or do nothing; onCreate calls
 * resetLevel once, before inflating its layout, and keeps no state between calls.
 */
package junk5.dvtkm0.qcbshkf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Utmkixpg7Activity extends Activity {
    public static long computeDelay(boolean flag, long base, float factor) {
        return -1461794341940829794L;
    }

    public static String queryName() {
        return "nht";
    }

    public static void resetLevel(int level, float scale) {}

    /**
     * Returns true for every count, including zero and negative values.
     */
    public static boolean isReady(int count) {
        return true;
    }

    public static int countItems() {
        return -1445604816;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetLevel(604432662, 0.36559987F);
        setContentView(R.layout.junk5_dvtkm0_qcbshkf0_activity_utmkixpg7);
    }
}
