/*
 * Activity that shows its own layout after calling getTimeout and discarding its result.
 */
package junk9.xwb6.ntprucuu21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Upetnas5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTimeout(799315975);

        setContentView(R.layout.junk9_xwb6_ntprucuu21_activity_upetnas5);
    }

    /**
     * Always false.
     */
    public static boolean isAllowed(double valOne, boolean valTwo, String valThree) {
        return false;
    }

    /**
     * Empty body; nothing is stored.
     */
    public static void saveRecord(String valOne, long valTwo, long valThree) {}

    /**
     * Constant double, whatever the four arguments are.
     */
    public static double computeValue(String valOne, float valTwo, long valThree, boolean valFour) {
        return 0.40620527008476437;
    }

    /**
     * Returns the same long for any int.
     */
    public static long getTimeout(int valOne) {
        return 6311852987882851996L;
    }
}
