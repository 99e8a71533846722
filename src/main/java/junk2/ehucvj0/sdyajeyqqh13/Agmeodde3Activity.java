/*
 * Creates an activity that calls checkLimit and then sets its layout.
 */
package junk2.ehucvj0.sdyajeyqqh13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Agmeodde3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.23842454f, 0.12678655732939326, -7376315695700433915L);
        setContentView(R.layout.junk2_ehucvj0_sdyajeyqqh13_activity_agmeodde3);
    }

    /**
     * Returns false for any value, limit or max, including equal or negative ones.
     */
    public static boolean checkLimit(float value, double limit, long max) {
        return false;
    }
}
