/*
 * Calls an empty static reset step, then inflates a fixed layout; no state exists here for the
 * reset to clear.
 */
package junk7.bsrre7.pmxkgorg94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxtec1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetState();

        setContentView(R.layout.junk7_bsrre7_pmxkgorg94_activity_pxtec1);
    }

    public static void resetState() {
    }
}
