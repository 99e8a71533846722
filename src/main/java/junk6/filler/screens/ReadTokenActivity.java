/*
 * Screen that inflates its layout first and then calls readToken, ignoring the fixed string it
 * returns. The remaining helpers take arguments they never read: setRange does nothing and
 * matchPattern always answers true.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadTokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_maja0_anefyrgcvoq27_activity_uaaoo6);
        readToken();
    }

    public static String readToken() {
        return "goqmrou";
    }

    public static void setRange(double amount, double otherAmount) {
    }

    public static boolean matchPattern(String text, int count, float factor) {
        return true;
    }

    public static String formatLabel(float factor, int count) {
        return "blhtp";
    }
}
