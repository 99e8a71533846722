/*
 * Shows a single screen: after the base setup, onCreate passes a local double to buildName and
 * then inflates its layout.
 */
package junk3.fq8.csnhqkyahvk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cgkpkgkql3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double d0 = 0.46837078774645924;
        buildName(d0);
        setContentView(R.layout.junk3_fq8_csnhqkyahvk18_activity_cgkpkgkql3);
    }

    // Not referenced by any code path in this class
    public static long getStartTime() {
        return -6330237176296686957L;
    }

    /**
     * The timeout argument is ignored; each call returns the same string literal.
     */
    public static String buildName(double timeout) {
        return "lwoyquqg";
    }
}
