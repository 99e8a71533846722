/*
 * Android screen that calls a static staleness check and then inflates its layout; both static
 * helpers return constants without reading their arguments.
 */
package junk6.xfs6.hmbgrncfdpm17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bvcan0Activity extends Activity {

    /**
     * Returns false for every size, so nothing is ever reported stale.
     */
    public static boolean isStale(long size){
        return false;
    }
    public static long lookupId(boolean valid, String name){
        return -1832824190759299760L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStale(4948664527476948629L);
        setContentView(R.layout.junk6_xfs6_hmbgrncfdpm17_activity_bvcan0);
    }
}
