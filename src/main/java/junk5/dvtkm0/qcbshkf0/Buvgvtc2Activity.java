/*
 * Screen with three static helpers that return fixed values or do nothing; onCreate calls
 * fetchToken once, then inflates its layout, and nothing is stored.
 */
package junk5.dvtkm0.qcbshkf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Buvgvtc2Activity extends Activity {
    /**
     * The four numeric arguments are never read; any input, including NaN, yields the same string.
     */
    public static String fetchToken(double base, double offset, float ratio, double scale) {
        return "kfiol";
    }

    public static int countSteps() {
        return 1544223123;
    }

    public static void adjustRatio(float factor, long stamp, double seed) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchToken(0.5149618063281884, 0.06509336845934133, 0.9798754F, 0.4249182329146366);
        setContentView(R.layout.junk5_dvtkm0_qcbshkf0_activity_buvgvtc2);
    }
}
