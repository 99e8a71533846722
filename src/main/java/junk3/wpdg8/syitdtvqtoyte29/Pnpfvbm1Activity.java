/*
 * Calls tagFor and discards the string before inflating the layout. tagFor returns one constant
 * string for any signal or engine, and pickTag returns a fixed int.
 */
package junk3.wpdg8.syitdtvqtoyte29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pnpfvbm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     tagFor(true, "wrjuu");

        setContentView(R.layout.junk3_wpdg8_syitdtvqtoyte29_activity_pnpfvbm1);
    }

	    public static String tagFor(boolean signal, String engine) {
        return "rxirk";
    }

    public static int pickTag(float surface, long step) {
        return 943808823;
    }
}
