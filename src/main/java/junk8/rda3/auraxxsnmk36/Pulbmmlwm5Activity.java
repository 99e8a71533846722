/*
 * Displays one screen from its layout and calls computeLevel only after setContentView has
 * inflated it. The result is discarded, and each helper returns a fixed literal.
 */
package junk8.rda3.auraxxsnmk36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pulbmmlwm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rda3_auraxxsnmk36_activity_pulbmmlwm5);
        // Placing this after setContentView makes no difference, since computeLevel reads no view
        // or state.
        computeLevel(0.290123F, 0.9423431933357443, "oisup");
    }

    public static int readCapacity() {
        return -956186431;
    }

    public static long readMarker(boolean flag, double weight, boolean delta) {
        return 6949820993634142027L;
    }

    public static double computeLevel(float scale, double bias, String key) {
        return 0.36512562563741213;
    }
}
