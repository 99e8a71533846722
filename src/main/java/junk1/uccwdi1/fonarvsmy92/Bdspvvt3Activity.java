/*
 * Calls a static helper, drops its result and then shows the activity's layout. That helper
 * ignores its arguments, and the other two helpers also return fixed values for any input.
 */
package junk1.uccwdi1.fonarvsmy92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdspvvt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longConstant(591675329, -5678702300025316544L);
        setContentView(R.layout.junk1_uccwdi1_fonarvsmy92_activity_bdspvvt3);
    }

    /**
     * Returns the same long for any number and value, so passing different literals changes
     * nothing.
     */
    public static long longConstant(int number, long value) {
        return 1515090461312824288L;
    }

    public static int intConstant() {
        return 1715162826;
    }

    public static String stringConstant(long value) {
        return "usoednhed";
    }
}
