/*
 * Activity whose onCreate calls a static logging helper before inflating its layout; both helpers
 * return at once and change no state.
 */
package junk3.iqnrr5.kegftwjcsm53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hpmgjeuev6Activity extends Activity {
    public static void logStep(int value) {
        return ;
    }
    public static void recordEvent(String timeout, long key) {
        return ;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sits before setContentView, so no view exists yet when it runs.
        recordEvent("kbtcdls", 2605341246353169854L);
        setContentView(R.layout.junk3_iqnrr5_kegftwjcsm53_activity_hpmgjeuev6);
    }
}
