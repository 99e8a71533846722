/*
 * Shows a single screen: onCreate runs the base setup, calls isReady, then inflates its layout;
 * both static helpers return constants.
 */
package junk3.faixjc8.gydramqgg57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spjpm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk3_faixjc8_gydramqgg57_activity_spjpm1);
    }

    /**
     * Takes no input and always returns true.
     */
    public static boolean isReady() {
        return true;
    }

    // Not referenced by any code path in this class
    public static long computeToken(boolean isHidden, double factor, long limit, float threshold) {
        return 4269529370124717815L;
    }
}
