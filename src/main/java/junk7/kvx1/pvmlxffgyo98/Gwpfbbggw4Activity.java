/*
 * Calls a string-building helper with fixed values, ignores the returned literal, then inflates a
 * fixed layout; each helper returns a constant without reading its parameters.
 */
package junk7.kvx1.pvmlxffgyo98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gwpfbbggw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabelText(0.7214816524231458, true);

        setContentView(R.layout.junk7_kvx1_pvmlxffgyo98_activity_gwpfbbggw4);
    }

    public static String buildPrefix(int firstIntValue, int secondIntValue) {
        return "nkorjpmmvt";
    }

    /**
     * Both flags and the numbers are ignored; the result is always the same float.
     */
    public static float computeThreshold(boolean firstFlag, int intValue, float floatValue, boolean secondFlag) {
        return 0.71739393F;
    }

    public static String buildLabelText(double doubleValue, boolean flag) {
        return "kkfjqee";
    }

    public static String formatHint(float floatValue) {
        return "tqkedhpufs";
    }
}
