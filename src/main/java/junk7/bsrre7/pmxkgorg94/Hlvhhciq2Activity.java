/*
 * Calls a helper with a fixed int, discards the constant long it returns, and inflates a fixed
 * layout; the other helpers likewise ignore their inputs.
 */
package junk7.bsrre7.pmxkgorg94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hlvhhciq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeMarker(519146936);

        setContentView(R.layout.junk7_bsrre7_pmxkgorg94_activity_hlvhhciq2);
    }

    public static long computeMarker(int intValue) {
        return 4611392018055067826L;
    }

    public static long computeWindow(int firstIntValue, int secondIntValue, double doubleValue, int thirdIntValue) {
        return -2492691739785585801L;
    }

    /**
     * Returns the same string for any arguments, including null text.
     */
    public static String buildSuffix(int intValue, double doubleValue, long longValue, String text) {
        return "plvqrvpck";
    }
}
