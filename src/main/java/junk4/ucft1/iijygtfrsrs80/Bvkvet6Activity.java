/*
 * Activity that calls notifyChange, which does nothing, before inflating its layout; the other two
 * helpers return constants and are not called here.
 */
package junk4.ucft1.iijygtfrsrs80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bvkvet6Activity extends Activity {
    public static boolean probeRange(double amount, long number, long secondNumber, double secondAmount) {
        return false;
    }
    public static int shiftIndex(int count) {
        return -1807974214;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(0.13675368f, true);
        setContentView(R.layout.junk4_ucft1_iijygtfrsrs80_activity_bvkvet6);
    }
    /**
     * It is declared after onCreate but is static, so its place in the class has no effect on the
     * call.
     */
    public static void notifyChange(float ratio, boolean flag) {
        return;
    }

}
