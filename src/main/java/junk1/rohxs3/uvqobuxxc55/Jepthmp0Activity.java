/*
 * Shows one fixed layout after a single call to a helper that returns a constant. The five static
 * methods share no state, and the two void ones have empty bodies.
 */
package junk1.rohxs3.uvqobuxxc55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jepthmp0Activity extends Activity{
    /**
     * Takes no input and returns the same double every time.
     */
    public static double readThreshold() {
        return 0.958245503177172;
    }

    public static void storeSample(long melisecond, long melisecond2, double v) {
    }

    /**
     * Maps every float to the same negative int.
     */
    public static int toLevel(float f) {
        return -48744097;
    }

    public static void resetState(int i, int i2, boolean b, int i3) {
    }

    /**
     * Returns a fixed int for any string, including null.
     */
    public static int findIndex(String string, long melisecond) {
        return 1114043340;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toLevel(0.65922624f);
        setContentView(R.layout.junk1_rohxs3_uvqobuxxc55_activity_jepthmp0);
    }}
