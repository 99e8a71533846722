/*
 * Calls sampleScore during creation, drops the float it returns, then inflates the layout.
 * resetState is empty, and measureWeight and sampleScore return constants whatever their arguments
 * are.
 */
package junk6.qrnv5.geornlty39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Touyoscr5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sampleScore always yields 0.6590635f, so the double, boolean, int and string passed here
        // have no effect on anything.
        sampleScore(0.7130846507766508, true, -1421489629, "tbjlcbhh");
        setContentView(R.layout.junk6_qrnv5_geornlty39_activity_touyoscr5);
    }


    public static void resetState(boolean enabled, long rate) {
    }

    public static double measureWeight(float threshold, int index) {
        return 0.9900077904443612;
    }

    public static float sampleScore(double delta, boolean threshold, int mode, String speed) {
        return 0.6590635f;
    }
}
