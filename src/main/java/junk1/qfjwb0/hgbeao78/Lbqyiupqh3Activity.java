/*
 * Creates a screen with one fixed layout after calling an empty static method. The three helpers
 * keep no fields, so they can be called in any order.
 */
package junk1.qfjwb0.hgbeao78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lbqyiupqh3Activity extends Activity{
    /**
     * Returns a fixed float; none of the four arguments affects it.
     */
    public static float scaleValue(float f, long melisecond, boolean a, boolean b) {
        return 0.77736014f;
    }

    /**
     * The body is empty, so the bounds passed in are neither checked nor stored.
     */
    public static void applyBounds(long melisecond, float f, float f2) {
    }

    /**
     * Also empty, so nothing is recorded.
     */
    public static void logMetric(long melisecond, double v, String string, int i) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBounds(6656695934655892273L,0.019528091f,0.7945759f);
        setContentView(R.layout.junk1_qfjwb0_hgbeao78_activity_lbqyiupqh3);
    }}
