/*
 * Activity that shows its own layout. onCreate first calls applySettings, whose empty body means
 * none of the passed values takes effect.
 */
package junk9.xwb6.ntprucuu21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ieexbv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applySettings(3672400668200713225L, false, 0.8283790361197011, true);

        setContentView(R.layout.junk9_xwb6_ntprucuu21_activity_ieexbv6);
    }

    /**
     * Returns the same long for any inputs; none of the arguments is read.
     */
    public static long computeDeadline(boolean valOne, double valTwo, double valThree, double valFour) {
        return 6642243587247845409L;
    }

    public static void applySettings(long valOne, boolean valTwo, double valThree, boolean valFour) {}
}
