/*
 * Inflates the layout first, then calls ratioFor and drops its result. ratioFor, weightFor and
 * makeKey each return a constant of their declared type, whatever they are passed.
 */
package junk6.uejo2.ovvmcep48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ipwecpr3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uejo2_ovvmcep48_activity_ipwecpr3);
        // ratioFor gives 0.8910200942625928 for any weight, including zero or negative values.
        ratioFor(1857214095449247937l);
    }

    public static double ratioFor(long weight) {
        return 0.8910200942625928;
    }

    public static float weightFor(int seed, int delta, long speed, int speed2) {
        return 0.16645443f;
    }

    public static long makeKey(boolean scale) {
        return 2722070564551451868l;
    }
}
