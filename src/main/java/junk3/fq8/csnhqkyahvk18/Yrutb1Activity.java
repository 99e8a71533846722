/*
 * Shows a single screen: onCreate runs the base setup and inflates its layout first, then calls
 * isValidFor with three local values.
 */
package junk3.fq8.csnhqkyahvk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrutb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fq8_csnhqkyahvk18_activity_yrutb1);
        String s0 = "fkoe"; long l1 = -5825199808969468509L; float f2 = 0.597604F;
        isValidFor(s0, l1, f2);
    }

    /**
     * Reads none of its arguments and always returns true.
     */
    public static boolean isValidFor(String label, long value, float min) {
        return true;
    }
}
