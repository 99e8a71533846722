/*
 * Displays one screen from its layout; onCreate calls computeGain and discards the float, while
 * the remaining helpers return fixed values and share no state.
 */
package junk8.rda3.auraxxsnmk36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obqfjym0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(0.74962074F, "ckole", "vshbax");
        setContentView(R.layout.junk8_rda3_auraxxsnmk36_activity_obqfjym0);
    }

    public static long computeOffset(float weight, long seed) {
        return 1087347220432861066L;
    }

    public static float computeGain(float bias, String region, String name) {
        return 0.2509402F;
    }

    public static int computeCount(long seed, long shift) {
        return 74430750;
    }

    /**
     * Returns false on every call, and no field backs it.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * Neither flag nor weight changes the returned name.
     */
    public static String readName(boolean flag, double weight) {
        return "kajgw";
    }
}
