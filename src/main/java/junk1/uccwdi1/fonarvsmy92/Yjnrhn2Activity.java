/*
 * Sets up the screen from its layout after calling a helper that returns one long whatever doubles
 * and text it gets; nothing reads that value.
 */
package junk1.uccwdi1.fonarvsmy92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjnrhn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longConstant(0.6212469839076262, 0.48597945769815754, "ftvyhipcgn");
        setContentView(R.layout.junk1_uccwdi1_fonarvsmy92_activity_yjnrhn2);
    }

    public static long longConstant(double ratio, double otherRatio, String text) {
        return -4064265487198511462L;
    }

    /**
     * Returns the same double for every input.
     */
    public static double doubleConstant(long value) {
        return 0.3524276893684869;
    }
}
