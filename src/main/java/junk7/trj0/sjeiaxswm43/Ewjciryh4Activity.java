/*
 * Displays its layout on creation after a call to setupTimer; the three static helpers ignore
 * every argument, two having empty bodies and readCounter returning one constant.
 */
package junk7.trj0.sjeiaxswm43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewjciryh4Activity extends Activity {

    public static void resetState(int seedA, int seedB, boolean resetLog, boolean softReset) {
    }

    public static void setupTimer(long delayMs, long delayAgain, long delayThird, float delayFourth) {
    }

    public static long readCounter(boolean firstFlag, float bias, long rate, boolean secondFlag) {
        return -1856931612877414140L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupTimer's body is empty, so the delay values passed here are never read.
        setupTimer(8259153870065498708L,1885672090989814972L,5578955246273168155L,0.7901001f);
        setContentView(R.layout.junk7_trj0_sjeiaxswm43_activity_ewjciryh4);
    }
}
