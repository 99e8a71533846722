/*
 * Shows a single screen: onCreate runs the base setup, calls computeDelay with two local values,
 * then inflates its layout; the helpers keep no state and return fixed constants.
 */
package junk3.bviqdn2.qnascbw34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dthlotdq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double d0 = 0.3314146136257017; float f1 = 0.11104882F;
        computeDelay(d0, f1);
        setContentView(R.layout.junk3_bviqdn2_qnascbw34_activity_dthlotdq3);
    }

    /**
     * Ignores both arguments and returns the same long on every call.
     */
    public static long computeDelay(double weight, float seed) {
        return -2226121532539399945L;
    }

    // Not referenced by any code path in this class
    public static int computeIndex(double total, float ratio, float weight, double seed) {
        return -1529665950;
    }
}
