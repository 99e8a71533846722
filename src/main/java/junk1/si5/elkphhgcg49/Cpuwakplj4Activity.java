/*
 * On creation, makes a single call to a static method that returns a constant, then sets its fixed
 * layout. The five helpers keep no fields.
 */
package junk1.si5.elkphhgcg49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cpuwakplj4Activity extends Activity{
    /**
     * Takes no input and returns a fixed value.
     */
    public static float readGain() {
        return 0.6303498f;
    }

    /**
     * Returns the same double for any int, including the negative one passed from onCreate.
     */
    public static double scaleFactor(int i) {
        return 0.48257620418931924;
    }

    /**
     * Returns a fixed double whatever time and count are given.
     */
    public static double estimateRate(long melisecond, int i) {
        return 0.8081693563920879;
    }

    /**
     * Takes no input and returns the same double each time.
     */
    public static double readBias() {
        return 0.35940651714916827;
    }

    public static double computeRatio(float f, long melisecond) {
        return 0.18514895954635469;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-589738657);
        setContentView(R.layout.junk1_si5_elkphhgcg49_activity_cpuwakplj4);
    }}
