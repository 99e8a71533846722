/*
 * Calls a helper that returns a fixed float before setting the layout. The result is not stored,
 * so the order of the two steps does not change what is shown.
 */
package junk1.uccwdi1.fonarvsmy92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmiep4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatConstant();
        setContentView(R.layout.junk1_uccwdi1_fonarvsmy92_activity_tmiep4);
    }

    public static boolean booleanConstant(String text, int number) {
        return true;
    }

    public static void doNothing(float factor, boolean flag, float otherFactor) {
    }

    public static float floatConstant() {
        return 0.9693487F;
    }
}
