/*
 * Activity that sets its content from one layout resource and then calls a static helper; every
 * helper returns a constant that does not depend on its parameters.
 */
package junk3.iqnrr5.kegftwjcsm53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cpkwo3Activity extends Activity {
    public static double readRatio(int state) {
        return 0.8462978073070234;
    }
    public static float readWeight(int state) {
        return 0.35732722f;
    }
    public static float computeScore(int state, String context, float input) {
        return 0.8073343f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iqnrr5_kegftwjcsm53_activity_cpkwo3);
// Runs after setContentView, so the inflated view already exists at this point.
readRatio(1401089763);
    }
}
