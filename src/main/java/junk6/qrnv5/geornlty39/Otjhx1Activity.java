/*
 * Calls isAllowed during onCreate and then inflates its layout. isAllowed returns false for every
 * combination of its three arguments, and the caller drops that result.
 */
package junk6.qrnv5.geornlty39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Otjhx1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first, because Android throws if an activity skips that
        // call.
        super.onCreate(savedInstanceState);
        isAllowed(false, true, 4823496942111633270l);
        setContentView(R.layout.junk6_qrnv5_geornlty39_activity_otjhx1);
    }


    public static boolean isAllowed(boolean limit, boolean size, long interval) {
        return false;
    }
}
