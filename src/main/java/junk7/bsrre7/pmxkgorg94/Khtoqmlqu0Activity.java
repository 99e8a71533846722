/*
 * Calls a helper that returns a constant regardless of its arguments, discards it, then inflates a
 * fixed layout.
 */
package junk7.bsrre7.pmxkgorg94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khtoqmlqu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeMode(1755787562, true);

        setContentView(R.layout.junk7_bsrre7_pmxkgorg94_activity_khtoqmlqu0);
    }

    /**
     * Reads neither argument.
     */
    public static int computeMode(int intValue, boolean flag) {
        return 963692169;
    }
}
