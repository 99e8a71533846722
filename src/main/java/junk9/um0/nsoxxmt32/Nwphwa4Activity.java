/*
 * Activity that calls applyZoom before setting its layout. applyZoom has an empty body, so
 * onCreate in effect only sets the content view.
 */
package junk9.um0.nsoxxmt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwphwa4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyZoom(0.15158838630231997);

        setContentView(R.layout.junk9_um0_nsoxxmt32_activity_nwphwa4);
    }

    /**
     * Always false for any input.
     */
    public static boolean shouldRetry(boolean valOne, String valTwo, int valThree, double valFour) {
        return false;
    }

    /**
     * Empty body; the arguments have no effect.
     */
    public static void adjustLevel(double valOne, boolean valTwo, int valThree) {}

    public static long getStartTime() {
        return 8608175887129034930L;
    }

    public static void applyZoom(double valOne) {}
}
