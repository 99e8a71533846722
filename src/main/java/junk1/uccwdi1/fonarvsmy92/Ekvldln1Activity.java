/*
 * Inflates its layout in onCreate and then calls a helper whose false result is discarded, so the
 * screen is the layout alone.
 */
package junk1.uccwdi1.fonarvsmy92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekvldln1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uccwdi1_fonarvsmy92_activity_ekvldln1);
        booleanConstant(2782768290324378773L);
    }

    /**
     * The body is empty, so a call with either flag value has no effect.
     */
    public static void doNothing(boolean flag) {
    }

    public static int intConstant(double ratio, String text) {
        return -1813661271;
    }

    /**
     * Returns false for every long.
     */
    public static boolean booleanConstant(long value) {
        return false;
    }

    public static double doubleConstant() {
        return 0.7615688446876447;
    }

    public static String stringConstant(String text, long value, String otherText, boolean flag) {
        return "ostorqnl";
    }
}
