/*
 * Activity that calls validateInput, which returns true for any input, and then inflates its
 * layout.
 */
package junk4.ucft1.iijygtfrsrs80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkeocfku3Activity extends Activity {
    public static boolean validateInput(boolean flag, double amount, boolean secondFlag, int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The decimal literal has no suffix, so it is a double, which matches the amount
        // parameter.
        validateInput(true, 0.18456311066335784, false, 281390776);
        setContentView(R.layout.junk4_ucft1_iijygtfrsrs80_activity_nkeocfku3);
    }

}
