/*
 * Shows a single screen: onCreate runs the base setup, hands three local values to computeWeight,
 * then inflates its layout; the class holds no fields or shared state.
 */
package junk3.fq8.csnhqkyahvk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Safimgw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int i0 = -573117176; boolean flag1 = false; long l2 = -7162351898063912484L;
        computeWeight(i0, flag1, l2);
        setContentView(R.layout.junk3_fq8_csnhqkyahvk18_activity_safimgw6);
    }

    // Not referenced by any code path in this class
    public static long computeMix(long delta, long weight) {
        return -2728521883658367384L;
    }

    /**
     * None of the three parameters is read; the method returns a fixed float.
     */
    public static float computeWeight(int total, boolean isEnabled, long factor) {
        return 0.29319912F;
    }
}
