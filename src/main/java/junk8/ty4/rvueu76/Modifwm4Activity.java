/*
 * Displays one screen from its layout without calling any helper; computeFactor, isSettled and
 * readThreshold return fixed literals, and logNotice does nothing.
 */
package junk8.ty4.rvueu76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Modifwm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ty4_rvueu76_activity_modifwm4);
    }

    public static double computeFactor(
        float baseMs,
        String flag,
        boolean flag2,
        float rate
    ) {
        return 0.0503769757570276;
    }

    public static void logNotice(String flag, String firstMs) {}

    /**
     * Returns true for every combination of arguments, since no field or input is read.
     */
    public static boolean isSettled(
        boolean flag2,
        long firstMs,
        int startMs,
        long flag
    ) {
        return true;
    }

    public static float readThreshold() {
        return 0.19021928F;
    }
}
