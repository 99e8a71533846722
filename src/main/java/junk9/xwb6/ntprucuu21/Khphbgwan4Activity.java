/*
 * Activity whose onCreate only sets its layout. Its two static helpers return fixed values.
 */
package junk9.xwb6.ntprucuu21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khphbgwan4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xwb6_ntprucuu21_activity_khphbgwan4);
    }

    /**
     * Always false.
     */
    public static boolean checkWindow(long valOne, double valTwo) {
        return false;
    }

    /**
     * Returns the same string literal for any float, flag or ints.
     */
    public static String buildLabel(float valOne, boolean valTwo, int valThree, int valFour) {
        return "iufdqala";
    }
}
