/*
 * Sets a fixed layout in onCreate after calling isVisible; each static helper returns a literal
 * regardless of input.
 */
package junk7.trj0.sjeiaxswm43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xrotjh6Activity extends Activity {

    public static boolean isVisible(long screenMid) {
        return true;
    }

    /**
     * formatLabel never reads labelValue, so even a null label yields the same string.
     */
    public static String formatLabel(String labelValue) {
        return "mikv";
    }

    public static long toTicks(float scaleValue) {
        return -1145809900857960021L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(3377892339167552820L);
        setContentView(R.layout.junk7_trj0_sjeiaxswm43_activity_xrotjh6);
    }
}
