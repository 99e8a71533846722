/*
 * Calls a helper that returns a fixed double whatever it is given, discards that value, and then
 * inflates a fixed layout.
 */
package junk7.kvx1.pvmlxffgyo98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptaxc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRadius(0.5804379F, 0.8670114806965626, true);

        setContentView(R.layout.junk7_kvx1_pvmlxffgyo98_activity_ptaxc5);
    }

    public static double computeRadius(float floatValue, double doubleValue, boolean flag) {
        return 0.6997481123110084;
    }
}
