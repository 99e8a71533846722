/*
 * Only sets its fixed layout when created. The three static helpers each return a constant and are
 * not called from onCreate.
 */
package junk1.rohxs3.uvqobuxxc55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Otohxqlg7Activity extends Activity{
    /**
     * Returns a fixed long whatever string or long is passed.
     */
    public static long resolveOffset(String string, long melisecond) {
        return 735386511325289340L;
    }

    public static float readRatio(String string) {
        return 0.07712269f;
    }

    /**
     * Returns a fixed double; the int, long and float inputs are not read.
     */
    public static double computeDelta(long melisecond, int i, float f) {
        return 0.7853720431155378;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rohxs3_uvqobuxxc55_activity_otohxqlg7);
    }}
