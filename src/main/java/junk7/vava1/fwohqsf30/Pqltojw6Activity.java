/*
 * Inflates its layout and then calls checkLimit, ignoring the result; both helpers return literal
 * values.
 */
package junk7.vava1.fwohqsf30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pqltojw6Activity extends Activity {

    public static float scoreMessage(String preview, int score, boolean verified, int frequency) {
        return 0.7830504f;
    }

    /**
     * checkLimit returns true even when passed false, as in onCreate.
     */
    public static boolean checkLimit(boolean isLimited) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vava1_fwohqsf30_activity_pqltojw6);
        checkLimit(false);
    }
}
