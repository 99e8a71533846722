/*
 * Creates an activity that calls calculateIndex with literal values and then sets its layout;
 * applyOffset has an empty body.
 */
package junk2.by6.sucue16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hedpf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateIndex(0.55148077f, 1046095454, 2361551263604352241L, 0.21977119787568278);
        setContentView(R.layout.junk2_by6_sucue16_activity_hedpf2);
    }

    public static void applyOffset(int offset, boolean up, float magnification) {
    }

    /**
     * The result is independent of x, y, seed and decay, so the same int comes back for any input,
     * including zero or negative values.
     */
    public static int calculateIndex(float x, int y, long seed, double decay) {
        return 1840151168;
    }
}
