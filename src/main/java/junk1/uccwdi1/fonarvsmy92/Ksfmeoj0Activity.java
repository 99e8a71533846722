/*
 * Sets its layout in onCreate, then calls a helper that returns true for any arguments and drops
 * that result. The float helper likewise ignores its input.
 */
package junk1.uccwdi1.fonarvsmy92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ksfmeoj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uccwdi1_fonarvsmy92_activity_ksfmeoj0);
        booleanConstant(true, 0.38630497F, true, -1814057471);
    }

    public static float floatConstant(double ratio) {
        return 0.19043422F;
    }

    public static boolean booleanConstant(boolean flag, float factor, boolean otherFlag, int number) {
        return true;
    }
}
