/*
 * Activity that shows its own layout after calling resolveCode, which returns a fixed negative int
 * that onCreate ignores.
 */
package junk9.xwb6.ntprucuu21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Grghldy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveCode(true, "oymlln");

        setContentView(R.layout.junk9_xwb6_ntprucuu21_activity_grghldy3);
    }

    /**
     * Ignores its arguments and returns one fixed float.
     */
    public static float measureDelay(long valOne, String valTwo, String valThree) {
        return 0.74726486F;
    }

    public static int resolveCode(boolean valOne, String valTwo) {
        return -23087253;
    }
}
