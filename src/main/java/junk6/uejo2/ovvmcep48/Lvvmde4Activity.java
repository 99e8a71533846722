/*
 * Only inflates its layout during onCreate. The four static helpers are not called there. ratioOf,
 * timeoutMillis, scoreWith and countItems each return one constant and read none of their
 * arguments.
 */
package junk6.uejo2.ovvmcep48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvvmde4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uejo2_ovvmcep48_activity_lvvmde4);
    }

    public static double ratioOf(boolean threshold) {
        return 0.39313692690389634;
    }

    /**
     * The value returned is negative no matter what weight is given.
     */
    public static long timeoutMillis(float weight) {
        return -850848253995793890l;
    }

    public static double scoreWith(String label, boolean enabled) {
        return 0.386675856818562;
    }

    public static int countItems(int delta) {
        return -1342459250;
    }
}
