/*
 * Inflates its layout in onCreate and only afterwards calls defaultLimit, which returns a fixed
 * int that is not kept. ratioFor likewise returns one constant for any index.
 */
package junk6.acjig9.pgjykkmkxu41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkqdkumm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_acjig9_pgjykkmkxu41_activity_tkqdkumm2);

        defaultLimit();
    }

    public static double ratioFor(int index) {
        return 0.585801007081013;
    }

    public static int defaultLimit() {
        return 1567827164;
    }
}
