/*
 * Inflates a fixed layout, then calls a helper whose fixed string result is dropped, so the call
 * has no visible effect.
 */
package junk7.kvx1.pvmlxffgyo98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwfiu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kvx1_pvmlxffgyo98_activity_cwfiu7);

        buildHeader(-1717373969, true);
    }

    public static String buildHeader(int intValue, boolean flag) {
        return "fihq";
    }
}
