/*
 * Activity that calls scoreValue, whose double result does not depend on the mask given, and then
 * inflates one layout; the other two helpers also return fixed doubles.
 */
package junk3.mnk9.sugpgjs67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkjddg2Activity extends Activity {
    public static double scoreValue(long mask) {
        return 0.4697728586693154;
    }
    public static double weighAverage(boolean timeout, boolean threshold, float message, double key) {
        return 0.4783745205044161;
    }
    public static double defaultGain() {
        return 0.35206669513713196;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);scoreValue(-6885195542307953882L);
        setContentView(R.layout.junk3_mnk9_sugpgjs67_activity_nkjddg2);
    }
}
