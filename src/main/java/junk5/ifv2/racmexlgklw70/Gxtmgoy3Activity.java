/*
 * Screen that sets its layout first and then calls computeRatio; both static helpers return
 * constants no matter what they receive.
 */
package junk5.ifv2.racmexlgklw70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxtmgoy3Activity extends Activity {
    /**
     * Neither string is read, so a null first or second does not throw.
     */
    public static double computeRatio(double base, float factor, String first, String second) {
        return 0.2738841264076086;
    }

    public static String readTag() {
        return "kfyjhvoc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ifv2_racmexlgklw70_activity_gxtmgoy3);
        computeRatio(0.2013226450580794, 0.7078611F, "klq", "jhr");
    }
}
