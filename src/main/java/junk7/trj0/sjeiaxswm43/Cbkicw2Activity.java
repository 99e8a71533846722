/*
 * Shows a fixed layout when the screen is created, after calling one of its static helpers and
 * dropping the result; every helper ignores its arguments and returns a constant.
 */
package junk7.trj0.sjeiaxswm43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cbkicw2Activity extends Activity {

    public static double getRatio() {
        return 0.8194364265989145;
    }

    public static long mixPair(int firstValue, int secondValue) {
        return -4343988988402312003L;
    }

    public static long createKey(int prefixValue, String suffixText) {
        return -3915366774275529050L;
    }

    public static long computeSeed(double seedValue) {
        return -6153709245710103918L;
    }

    public static boolean isEnabled(double limitValue, long refTime) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createKey returns the same long for any input, so discarding it here leaves onCreate's
        // behaviour as if the call were absent.
        createKey(1852726617,"bkfv");
        setContentView(R.layout.junk7_trj0_sjeiaxswm43_activity_cbkicw2);
    }
}
