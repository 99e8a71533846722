/*
 * Calls measureRatio with a literal string and float, then inflates a fixed layout; measureRatio
 * and rankScore return constants that ignore their inputs.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MeasureViewActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        measureRatio("yldscoik", 0.6566984f);
        setContentView(R.layout.junk1_kpgb8_lcvatykkefmskq10_activity_dkjjlepui5);
    }

    public static double measureRatio(String arg0, float arg1){
        return 0.6920706142747461;
    }

    /**
     * Gives the same negative rank for every input.
     */
    public static int rankScore(int arg0, boolean arg1, long arg2, float arg3){
        return -1907931697;
    }

}
