/*
 * Activity whose onCreate only sets its layout. getAlphaLevel is a static helper that returns one
 * fixed float.
 */
package junk9.um0.nsoxxmt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tvftbsv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_um0_nsoxxmt32_activity_tvftbsv3);
    }

    public static float getAlphaLevel() {
        return 0.5888441F;
    }
}
