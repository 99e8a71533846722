/*
 * Screen with five static helpers that each return a constant regardless of their arguments;
 * onCreate calls scaleLevel after the base setup and then inflates its layout.
 */
package junk3.mnk9.sugpgjs67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kuhqlka1Activity extends Activity {
    public static float mapValue(double metric, float value, double priority, int status) {
        return 0.026078045f;
    }
    public static int countItems(String offset, boolean metric, String limit, String score) {
        return 1866736409;
    }
    public static float scaleLevel(boolean status, boolean enabled, float increment) {
        return 0.25224543f;
    }
    /**
     * The result is the same literal for any input, and a null input string is never dereferenced.
     */
    public static String formatLabel(boolean state, float offset, String input, float state2) {
        return "jrpbppuqbg";
    }
    public static int combineCode(float level, float value) {
        return -981244538;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);scaleLevel(false, true, 0.9796617f);
        setContentView(R.layout.junk3_mnk9_sugpgjs67_activity_kuhqlka1);
    }
}
