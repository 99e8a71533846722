/*
 * Inflates one layout after calling getStepProgress, whose double is discarded.
 */
package junk2.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StepProgressActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StepProgressActivity.getStepProgress();
        setContentView(R.layout.junk2_opjqau7_tpsdyykdwyu79_activity_nxwfsney3);
    }

    /**
     * Takes no input and keeps no state, so every call returns the same constant.
     */
    public static double getStepProgress() {
        return 0.747736495508735D;
    }
}
