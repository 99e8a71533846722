/*
 * Inflates a fixed layout on creation; the static helpers take no account of their parameters,
 * each returning a literal or, for applyFlag, doing nothing.
 */
package junk7.trj0.sjeiaxswm43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Elsuscb7Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    public static void applyFlag(boolean flagValue, long ttl) {
    }

    public static boolean checkToken(String tokenText, boolean lockValue, int lockLimit) {
        return false;
    }

    public static double scaleValue(double coeffA, double coeffB) {
        return 0.05210980208379279;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyFlag has an empty body, so this call only evaluates its literal arguments.
        applyFlag(true,-5524984163539590031L);
        setContentView(R.layout.junk7_trj0_sjeiaxswm43_activity_elsuscb7);
    }
}
