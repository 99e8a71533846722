/*
 * Screen that calls formatKey with literal arguments, discards the string it returns and then
 * inflates its layout. None of the static helpers uses its parameters: each returns a fixed value,
 * or in the case of logEntry does nothing, so no result depends on input.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FormatKeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey(0.9157114911406367, -5927573979217979855L, 6468642174197471319L, false);
        setContentView(R.layout.junk6_maja0_anefyrgcvoq27_activity_geqehgxdl7);
    }

    public static String buildTitle() {
        return "daqkpl";
    }

    public static String formatKey(double amount, long stamp, long otherStamp, boolean flag) {
        return "ensocm";
    }

    public static float weighValue(int count, double amount, double otherAmount) {
        return 0.6838091F;
    }

    public static void logEntry(String text, float factor, long stamp) {
    }
}
