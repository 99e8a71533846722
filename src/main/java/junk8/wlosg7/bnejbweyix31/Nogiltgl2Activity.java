/*
 * Activity that sets its layout first and then calls adjustOffset, ignoring the int it returns.
 * All five static helpers return fixed constants and never read their arguments, so each result is
 * known in advance and the class holds no fields.
 */
package junk8.wlosg7.bnejbweyix31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nogiltgl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_wlosg7_bnejbweyix31_activity_nogiltgl2);

        // Runs after setContentView, unlike the other activities here; because the call has no
        // effect, the order makes no difference.
        Nogiltgl2Activity.adjustOffset(-4828128413706444586L, 0.28423044021817767, -1545386115, 0.11295638862244994);
    }

    /**
     * Gives the same string for any input, so good, scored and maximum never change the text.
     */
    public static String formatText(boolean good, String normal, double scored, double maximum) {
        final String result = "kbdrpbt";
        return result;
    }

    public static int adjustOffset(long offset, double limit, int min, double max) {
        final int result = -1035877982;
        return result;
    }

    public static int scoreValue(long span, double size) {
        final int result = 2096751594;
        return result;
    }

    public static int pickCode(String label, int index, long stamp) {
        final int result = -1895015760;
        return result;
    }

    /**
     * Returns true for every value, including NaN or infinity, since the argument is never
     * compared.
     */
    public static boolean checkLimit(float value) {
        final boolean result = true;
        return result;
    }

}
