/*
 * Shows one fixed layout when created, after first passing a constant to a static method that does
 * nothing. The static helpers share no state.
 */
package junk1.qfjwb0.hgbeao78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fiadypii2Activity extends Activity{
    /**
     * Ignores both arguments and returns the same float on every call.
     */
    public static float pickScore(int d, String a) {
        return 0.18836361f;
    }
    /**
     * The body is empty, so any value, NaN included, is accepted with no effect.
     */
    public static void applyScale(double value) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.6206790898828598);
        setContentView(R.layout.junk1_qfjwb0_hgbeao78_activity_fiadypii2);
    }}
