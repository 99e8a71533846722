/*
 * Screen that calls the empty prepareScreen and then inflates its layout. The other static helpers
 * are not called from onCreate; each ignores its arguments and returns a constant, so for example
 * hashSeed gives the same long for any count.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PrepareScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareScreen();
        setContentView(R.layout.junk6_maja0_anefyrgcvoq27_activity_exricre0);
    }

    public static float scaleRatio(boolean flag, double amount, long stamp, float factor) {
        return 0.49996567F;
    }

    public static void prepareScreen() {
    }

    public static long hashSeed(int count, float factor) {
        return 4073535762281640727L;
    }

    public static int computeCode(float factor, String text, String otherText, long stamp) {
        return -1828698444;
    }
}
