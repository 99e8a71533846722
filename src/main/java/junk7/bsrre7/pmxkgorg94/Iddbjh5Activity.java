/*
 * Calls a no-argument helper that returns a fixed long, drops the value, then inflates a fixed
 * layout.
 */
package junk7.bsrre7.pmxkgorg94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iddbjh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBase();

        setContentView(R.layout.junk7_bsrre7_pmxkgorg94_activity_iddbjh5);
    }

    /**
     * Same long for every input, whether the flag is true or false.
     */
    public static long computeMask(long longValue, boolean flag) {
        return 6827547594253490268L;
    }

    public static long computeBase() {
        return -5508259247471646037L;
    }

    /**
     * Constant double; text may be null.
     */
    public static double computeDensity(long firstLongValue, int intValue, long secondLongValue, String text) {
        return 0.8346266251514443;
    }
}
