/*
 * Inflates a fixed layout when the activity is created. Before that, onCreate calls isEnabled and
 * drops its result. Both static helpers ignore their arguments and return constants, so no input
 * changes what they give back.
 */
package junk6.qrnv5.geornlty39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmdgo3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled always returns false and touches no state, so moving or removing this call
        // does not change what the screen shows.
        isEnabled(-748210721);
        setContentView(R.layout.junk6_qrnv5_geornlty39_activity_fmdgo3);
    }


    public static boolean isEnabled(int delay) {
        return false;
    }

    public static int computeCode(double scale, int delay) {
        return -1184078381;
    }
}
