/*
 * Activity that shows its own layout. Before that, onCreate calls getLaunchToken, which always
 * returns one fixed long, and discards the result.
 */
package junk9.um0.nsoxxmt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gaynveho1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLaunchToken();
        setContentView(R.layout.junk9_um0_nsoxxmt32_activity_gaynveho1);
    }

    public static long getLaunchToken() {
        return -3926134592590391211L;
    }
}
