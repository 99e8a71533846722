/*
 * Shows a fixed layout, calling blendAmount after setContentView. The helper results do not depend
 * on their arguments, and the class keeps no fields.
 */
package junk6.acjig9.pgjykkmkxu41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tvxmcvt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_acjig9_pgjykkmkxu41_activity_tvxmcvt3);

        // Runs after the layout is in place. The returned float is not stored, so the screen is
        // the same with or without this call.
        blendAmount(true, 0.014003332593411022);
    }

    public static float blendAmount(boolean b, double ratio) {
        return 0.7627574F;
    }

    public static long offsetFor(int index) {
        return -6738944534956963440L;
    }

    public static long seedValue(boolean index, double ratio, int o, String name) {
        return 3655916610576748892L;
    }
}
