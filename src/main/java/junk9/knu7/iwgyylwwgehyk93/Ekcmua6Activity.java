/*
 * Shows a screen from its layout resource after calling stepProgress, whose double result is
 * discarded. stepProgress returns one constant no matter the step count, progress or smoothness
 * passed.
 */
package junk9.knu7.iwgyylwwgehyk93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekcmua6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stepProgress(1980349679, 0.24233172975501083, 0.001888752F);

        setContentView(R.layout.junk9_knu7_iwgyylwwgehyk93_activity_ekcmua6);
    }

    public static double stepProgress(int stepCount, double done, float smoothness) {
        final double value = 0.4335172827011362;
        return value;
    }
}
