/*
 * Displays one screen from its layout after calling resetState, whose empty body changes nothing.
 */
package junk8.ty4.rvueu76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Riwvxoump1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk8_ty4_rvueu76_activity_riwvxoump1);
    }

    /**
     * None of the four parameters is read, and a null marginValue is accepted.
     */
    public static double computeSpan(
        int levelValue,
        String marginValue,
        double firstMs,
        int durationMs
    ) {
        return 0.11351511236268874;
    }

    public static void resetState() {
    }
}
