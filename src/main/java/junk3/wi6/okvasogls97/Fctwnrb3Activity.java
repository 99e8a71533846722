/*
 * Inflates a layout after calling timerTicks, whose long result is discarded. timerTicks returns
 * the same constant for any delta, isSampleDue always returns true, and startTimer does nothing,
 * so no timer runs.
 */
package junk3.wi6.okvasogls97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fctwnrb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     timerTicks(0.6615498730858889);

        setContentView(R.layout.junk3_wi6_okvasogls97_activity_fctwnrb3);
    }

    public static boolean isSampleDue(float signal, boolean start) {
        return true;
    }

    public static void startTimer() {}

    public static long timerTicks(double delta) {
        return 6715525058401466419L;
    }
}
