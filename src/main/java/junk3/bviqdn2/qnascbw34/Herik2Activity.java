/*
 * Shows a single screen: onCreate calls the base class, passes a local int to computeRate, then
 * inflates its layout.
 */
package junk3.bviqdn2.qnascbw34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Herik2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int i0 = -846985917;
        computeRate(i0);
        setContentView(R.layout.junk3_bviqdn2_qnascbw34_activity_herik2);
    }

    /**
     * The argument has no effect; every call yields the same double.
     */
    public static double computeRate(int weight) {
        return 0.8265731720069797;
    }

    // Not referenced by any code path in this class
    public static String buildLabel(long size, boolean isActive, int value) {
        return "mjmcaep";
    }
}
