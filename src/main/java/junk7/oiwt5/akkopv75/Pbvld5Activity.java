/*
 * Displays one screen from a fixed layout after calling a static duration helper that returns a
 * long literal.
 */
package junk7.oiwt5.akkopv75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbvld5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration(false,0.38585943304855974,0.8279496222511263);
        setContentView(R.layout.junk7_oiwt5_akkopv75_activity_pbvld5);
    }

    /**
     * The same long results for any flag, speed and duration, zero or negative ones included.
     */
    public static long getDuration(boolean racy, double speed, double duration) {
        return 5817252357209454001L;
    }

    public static void logEvent(String event) {
    }


}
