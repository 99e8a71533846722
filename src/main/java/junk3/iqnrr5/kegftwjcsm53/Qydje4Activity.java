/*
 * Screen that inflates one layout in onCreate after calling warmUp, an empty static method; the
 * other helpers return constants and change no state.
 */
package junk3.iqnrr5.kegftwjcsm53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qydje4Activity extends Activity {
    public static void warmUp() {
        return ;
    }
    public static boolean isEnabled(boolean threshold) {
        return false;
    }
    public static float blendRatio(boolean queue, double limit, double score) {
        return 0.49406767f;
    }
    public static float sampleWeight(boolean threshold, double input, long payload, String limit) {
        return 0.83047533f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called, or Android fails the activity start with an exception.
        super.onCreate(savedInstanceState);warmUp();
        setContentView(R.layout.junk3_iqnrr5_kegftwjcsm53_activity_qydje4);
    }
}
