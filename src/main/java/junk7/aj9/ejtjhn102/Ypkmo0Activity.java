/*
 * onCreate hands fixed values to a helper, ignores its double result and inflates a fixed layout;
 * every helper returns a constant and reads none of its parameters.
 */
package junk7.aj9.ejtjhn102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ypkmo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScale(9191179081810343578L, 0.15669882228975984);

        setContentView(R.layout.junk7_aj9_ejtjhn102_activity_ypkmo0);
    }

    public static long computeBias(long longValue, double doubleValue) {
        return 7785292173388733772L;
    }

    public static double computeScale(long longValue, double doubleValue) {
        return 0.6281272247234196;
    }

    /**
     * Returns true for all four arguments, so callers cannot get false from it.
     */
    public static boolean isActive(float floatValue, int firstIntValue, int secondIntValue, boolean flag) {
        return true;
    }

    public static int computeSpan(double firstDoubleValue, boolean flag, double secondDoubleValue) {
        return 485154197;
    }

    /**
     * No inputs, so each call gives the same long.
     */
    public static long computeTicks() {
        return 349006700370845102L;
    }
}
