/*
 * Inflates its fixed layout and then passes a constant to a static method with an empty body. The
 * other four helpers return fixed values and are not reached from onCreate.
 */
package junk1.si5.elkphhgcg49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Anrrkxu8Activity extends Activity{
    public static float measureDistance(double v, double v2, String string, int i) {
        return 0.95678425f;
    }

    /**
     * Always false, so no string, time or float matches.
     */
    public static boolean isMatch(String string, long melisecond, float f) {
        return false;
    }

    public static double readAngle() {
        return 0.2050580009314903;
    }

    /**
     * Returns one fixed string; the four arguments play no part.
     */
    public static String buildLabel(double v, String string, float f, long melisecond) {
        return "afijumo";
    }

    /**
     * The body is empty, so no delay is applied and the call returns at once.
     */
    public static void applyDelay(double value) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_si5_elkphhgcg49_activity_anrrkxu8);
        applyDelay(0.19512563659975335);
    }}
