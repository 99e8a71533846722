/*
 * Displays one screen from a fixed layout after calling a static gain helper; both helpers return
 * literals.
 */
package junk7.omghm6.kdvhp90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Paydvtgx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGain("nxw",3205745311607010372L);
        setContentView(R.layout.junk7_omghm6_kdvhp90_activity_paydvtgx5);
    }

    /**
     * Reports true for every rand value, NaN and infinities included.
     */
    public static boolean isEnabled(double rand) {
        return true;
    }

    public static float getGain(String desc, long bias) {
        return 0.96346176F;
    }


}
