/*
 * Sets a fixed layout once onCreate has called formatTag. Every helper returns a literal, and none
 * reads its parameters or shares state.
 */
package junk6.bjh2.mcnxcgacma44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Plkfpbh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned String is not stored. The int arguments may be negative because formatTag
        // never reads them.
        formatTag(676159441, 1289886921, -1240537573, "stlsujuxq");

        setContentView(R.layout.junk6_bjh2_mcnxcgacma44_activity_plkfpbh2);
    }

    public static String formatTag(int i, int start, int count, String key) {
        return "jwfuhc";
    }

    public static float clampRatio(float source) {
        return 0.9465888F;
    }

    public static long seedFor(boolean idx) {
        return 5240688673716707162L;
    }

    public static float thresholdOf(int counts, int status, int count) {
        return 0.6496385F;
    }
}
