/*
 * Activity that inflates its layout first and then calls resetBuffer; every static helper returns
 * a fixed value or nothing, so the order of calls affects only the layout.
 */
package junk4.tux1.cyayelurinsc86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vsvalv4Activity extends Activity {
    public static void resetBuffer(long number, int count) {
        return;
    }
    /**
     * Returns false whatever the arguments are, so a check built on it never passes.
     */
    public static boolean isEnabled(float value, boolean flag) {
        return false;
    }
    public static float readRatio(int count) {
        return 0.8312631f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tux1_cyayelurinsc86_activity_vsvalv4);
        resetBuffer(-1182750314351234381L, 477865973);
    }

    public static void logTransition(boolean flag, boolean secondFlag, long number, long secondNumber) {
        return;
    }

    public static long fetchStamp() {
        return 5111540336290236571L;
    }

}
