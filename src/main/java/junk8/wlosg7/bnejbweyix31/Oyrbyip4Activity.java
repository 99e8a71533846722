/*
 * Activity that calls ratioFor and ignores the double it returns before setting its layout.
 * resetState and updateView have empty bodies, and ratioFor and testRange return fixed values, so
 * the class keeps no state.
 */
package junk8.wlosg7.bnejbweyix31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyrbyip4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Oyrbyip4Activity.ratioFor(-539147689);

        setContentView(R.layout.junk8_wlosg7_bnejbweyix31_activity_oyrbyip4);
    }

    public static void resetState() {

    }

    /**
     * The seed never feeds into the result; every seed gives the same ratio.
     */
    public static double ratioFor(int seed) {
        final double result = 0.72325713528206;
        return result;
    }

    /**
     * Returns false for any depth, count, step or push.
     */
    public static boolean testRange(int depth, long count, double step, double push) {
        final boolean result = false;
        return result;
    }

    public static void updateView(float alpha, boolean beta, int gamma) {
    }

}
