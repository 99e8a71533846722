/*
 * Displays one screen from its layout; onCreate calls readFactor with literal arguments and
 * discards the result.
 */
package junk8.rda3.auraxxsnmk36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fpultpr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor(1851294078, "oviifv", "flo");
        setContentView(R.layout.junk8_rda3_auraxxsnmk36_activity_fpultpr1);
    }

    /**
     * Bucket, source and bias are ignored, and the returned factor is a constant.
     */
    public static double readFactor(int bucket, String source, String bias) {
        return 0.9935587052507343;
    }

    public static int computeShift(long value, double offset) {
        return -820577458;
    }
}
