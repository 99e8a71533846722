/*
 * Calls reportProgress, which has an empty body, then shows a fixed layout; pickSpan and
 * scoreQuality return constants whatever their arguments.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ProgressViewActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        reportProgress(0.38964281148410906);
        setContentView(R.layout.junk1_kpgb8_lcvatykkefmskq10_activity_rlhit2);
    }

    public static long pickSpan(int arg0, boolean arg1){
        return 2389736730275436509l;
    }

    public static float scoreQuality(int arg0, String arg1, boolean arg2){
        return 0.73517555f;
    }

    /**
     * Nothing is stored or displayed, so progress values of any size are accepted.
     */
    public static void reportProgress(double arg0){
    }

}
