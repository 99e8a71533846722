/*
 * Activity that shows its own layout. onCreate first calls validateInput with fixed values.
 */
package junk9.xwb6.ntprucuu21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avxaklm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateInput(0.7472422459131703, "kbfijgvi", -1914740267, -6369042856404626927L);

        setContentView(R.layout.junk9_xwb6_ntprucuu21_activity_avxaklm0);
    }

    /**
     * Reads none of its arguments and returns false on every call.
     */
    public static boolean validateInput(double valOne, String valTwo, int valThree, long valFour) {
        return false;
    }
}
