/*
 * Screen with three static helpers that each return a constant; onCreate calls only describeState
 * before inflating its layout.
 */
package junk5.dvtkm0.qcbshkf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nnxwrac0Activity extends Activity {
    /**
     * Returns the same constant for every input, so seconds is not converted and NaN or infinity
     * cannot fail.
     */
    public static long toMillis(double seconds) {
        return -3233721887568274300L;
    }

    public static String renderMessage(double factor, String base) {
        return "ldays";
    }

    public static String describeState() {
        return "hauvdtmyg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState();
        setContentView(R.layout.junk5_dvtkm0_qcbshkf0_activity_nnxwrac0);
    }
}
