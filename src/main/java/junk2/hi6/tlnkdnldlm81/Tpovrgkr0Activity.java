/*
 * Creates an activity that calls computeDuration with literal values and then sets its layout.
 */
package junk2.hi6.tlnkdnldlm81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tpovrgkr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(-1335605962, 0.5934543754706197, -1394165934);
        setContentView(R.layout.junk2_hi6_tlnkdnldlm81_activity_tpovrgkr0);
    }

    /**
     * The result does not depend on value, rate or limit, so a limit below value changes nothing.
     */
    public static long computeDuration(int value, double rate, int limit) {
        return -6286466611606286651L;
    }
}
