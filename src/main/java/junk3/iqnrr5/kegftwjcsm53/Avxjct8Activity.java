/*
 * Android screen that inflates one layout resource in onCreate; its static helpers each return a
 * fixed value whatever arguments they get, and none reads or writes shared state.
 */
package junk3.iqnrr5.kegftwjcsm53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avxjct8Activity extends Activity {
    public static boolean isReady() {
        return false;
    }
    public static float scaleFactor(int active, double ready) {
        return 0.7795588f;
    }
    public static String formatText(String active) {
        return "wtb";
    }
    public static boolean checkFlag(boolean active, long threshold, double data) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first, as Android requires, before the helper call and layout
        // inflation.
        super.onCreate(savedInstanceState);scaleFactor(1402545526, 0.4691560384132202);
        setContentView(R.layout.junk3_iqnrr5_kegftwjcsm53_activity_avxjct8);
    }
}
