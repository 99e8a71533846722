/*
 * Inflates its layout and then calls a helper that returns a fixed int for any two doubles; the
 * value is discarded.
 */
package junk1.uwcn3.mxftdjyhrjhvk82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Joavfav2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uwcn3_mxftdjyhrjhvk82_activity_joavfav2);
        intConstant(0.02660829060521186, 0.1409959348468104);
    }

    public static int intConstant(double ratio, double otherRatio) {
        return 1642383511;
    }
}
