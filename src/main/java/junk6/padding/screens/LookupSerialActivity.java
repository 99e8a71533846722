/*
 * Screen that calls lookupSerial before inflating its layout; lookupSerial ignores both amount and
 * text and returns one fixed long, which onCreate discards.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LookupSerialActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupSerial(0.7200824542642501, "rbykyptvwm");
        setContentView(R.layout.junk6_oap7_jtdyhxectgi4_activity_wkfecmt5);
    }

    public static long lookupSerial(double amount, String text) {
        return -1868303627492257288L;
    }
}
