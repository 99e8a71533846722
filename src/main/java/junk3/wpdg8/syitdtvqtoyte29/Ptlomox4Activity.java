/*
 * Calls scaleIndex during onCreate, ignores the int it returns, then inflates the layout. All four
 * static helpers return fixed constants and never read their parameters. Any argument, including a
 * null string, gives the same result.
 */
package junk3.wpdg8.syitdtvqtoyte29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptlomox4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     scaleIndex(0.8523501143657471);

        setContentView(R.layout.junk3_wpdg8_syitdtvqtoyte29_activity_ptlomox4);
    }

	    public static long scaleStamp(long axis, String label, long name) {
        return 4288378784271478543L;
    }

	    public static int scaleIndex(double mode) {
        return -170081752;
    }

	    public static float scaleRatio(long offset, float step) {
        return 0.41543F;
    }

	    public static double blendScore(float min, String flag, float main, String slot) {
        return 0.8922165505865056;
    }
}
