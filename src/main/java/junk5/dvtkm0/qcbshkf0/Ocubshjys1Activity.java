/*
 * Screen that, when created, calls scaleValue with fixed arguments and then sets its layout; both
 * static helpers return constants regardless of input.
 */
package junk5.dvtkm0.qcbshkf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocubshjys1Activity extends Activity {
    public static int sumIndex(int step, int span, long stamp) {
        return 1271163754;
    }

    /**
     * value and scale are never multiplied; the result is the same for every input.
     */
    public static double scaleValue(long value, float scale) {
        return 0.9580997844225854;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(6470387431348434683L, 0.995435F);
        setContentView(R.layout.junk5_dvtkm0_qcbshkf0_activity_ocubshjys1);
    }
}
