/*
 * Activity that calls scaleValue before setting its layout; the three static helpers hold no
 * fields and return constants or nothing.
 */
package junk4.tux1.cyayelurinsc86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqqlijqww5Activity extends Activity {
    public static void clearState() {
        return;
    }

    /**
     * Returns 0.6454333f for all inputs; the flags, value and count that onCreate passes do not
     * change it.
     */
    public static float scaleValue(boolean flag, boolean secondFlag, float value, int count) {
        return 0.6454333f;
    }

    public static long computeHash(boolean flag, long number, long secondNumber) {
        return -4420424813936552047L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(false, true, 0.28541976f, 1427863618);
        setContentView(R.layout.junk4_tux1_cyayelurinsc86_activity_yqqlijqww5);
    }

}
