/*
 * onCreate calls mixName, throws away its string, and sets the layout. mixName returns the same
 * text for any limit, profit or flags. normalizePair and trackMix have empty bodies and keep
 * nothing.
 */
package junk3.wpdg8.syitdtvqtoyte29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ksnpxuk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     mixName(0.08681954467705522, 0.3073907549379714, false, false);

        setContentView(R.layout.junk3_wpdg8_syitdtvqtoyte29_activity_ksnpxuk2);
    }

    public static String mixName(double limit, double profit, boolean commit, boolean enabled) {
        return "ffavyac";
    }

    public static void normalizePair(float port, float bias) {}

    public static void trackMix(double mode, double axis, int size) {}
}
