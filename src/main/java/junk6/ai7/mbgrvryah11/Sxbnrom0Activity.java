/*
 * Shows a fixed layout after calling isReady and discarding its result. Every helper returns a
 * literal, so gainFor, buildId and checkRange give the same answer for any inputs.
 */
package junk6.ai7.mbgrvryah11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxbnrom0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();

        setContentView(R.layout.junk6_ai7_mbgrvryah11_activity_sxbnrom0);
    }

    public static double gainFor(double capacity, long base, String limit, boolean key) {
        return 0.7690246630283978;
    }

    public static long buildId(int category, String s, String lhs) {
        return -3688748057373873684L;
    }

    public static boolean checkRange(float density, float level) {
        return false;
    }

    /**
     * Always returns true. onCreate does not branch on the value, so the layout is set either way.
     */
    public static boolean isReady() {
        return true;
    }
}
