/*
 * Activity that calls readSequence, which always yields the same long, and then sets its layout;
 * parseFlag returns false for any string, null included.
 */
package junk3.iqnrr5.kegftwjcsm53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Simqccli5Activity extends Activity {
    public static long readSequence() {
        return 6549185133159481474L;
    }
    public static boolean parseFlag(String data) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);readSequence();
        setContentView(R.layout.junk3_iqnrr5_kegftwjcsm53_activity_simqccli5);
    }
}
