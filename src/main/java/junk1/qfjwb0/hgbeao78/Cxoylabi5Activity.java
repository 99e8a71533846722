/*
 * Shows a single fixed layout when created. The static helper holds no state and plays no part in
 * the lifecycle.
 */
package junk1.qfjwb0.hgbeao78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cxoylabi5Activity extends Activity{
    /**
     * Returns false for every input; neither argument is read.
     */
    public static boolean isEnabled(float v, boolean b) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qfjwb0_hgbeao78_activity_cxoylabi5);
    }}
