/*
 * Calls setFlags, whose body is empty, so the two flags are not kept anywhere, then inflates the
 * layout. codeFor returns a fixed int whatever it is given.
 */
package junk3.xci8.rejpmlgxbvi37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rfbullgdn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     setFlags(true, false);

        setContentView(R.layout.junk3_xci8_rejpmlgxbvi37_activity_rfbullgdn1);
    }

	    public static int codeFor(String hop, boolean buffer, float weight) {
        return 1068238993;
    }

    public static void setFlags(boolean phase, boolean user) {}
}
