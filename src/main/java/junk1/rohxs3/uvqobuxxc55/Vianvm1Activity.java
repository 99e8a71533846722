/*
 * Shows a fixed layout after calling an empty static method. The four helpers are stateless and
 * each ignores its arguments.
 */
package junk1.rohxs3.uvqobuxxc55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vianvm1Activity extends Activity{
    /**
     * Always false for any float and int.
     */
    public static boolean checkLimit(float f, int i) {
        return false;
    }

    /**
     * Returns false on every call.
     */
    public static boolean isReady() {
        return false;
    }

    public static double fetchWeight(int i) {
        return 0.6011924404866827;
    }

    /**
     * The body is empty, so the range values are not stored and nothing later sees them.
     */
    public static void adjustRange(double v, float f, float f2) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRange(0.025769123394911775,0.6744486f,0.93046486f);
        setContentView(R.layout.junk1_rohxs3_uvqobuxxc55_activity_vianvm1);
    }}
