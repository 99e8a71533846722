/*
 * Shows a single screen: after the base setup, onCreate passes a local float to computeLevel and
 * then inflates its layout.
 */
package junk3.fq8.csnhqkyahvk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfwxlovb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float f0 = 0.16195458F;
        computeLevel(f0);
        setContentView(R.layout.junk3_fq8_csnhqkyahvk18_activity_sfwxlovb5);
    }

    /**
     * Returns one fixed int whatever duration is passed, including zero or NaN.
     */
    public static int computeLevel(float duration) {
        return 1834395555;
    }

    // Not referenced by any code path in this class
    public static String buildSummary(long duration, double limit) {
        return "ygjxamt";
    }
}
