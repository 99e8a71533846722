/*
 * Android screen that reads an epoch value through a static helper during creation and then
 * inflates its layout. The epoch, risk and header helpers return constants whatever their inputs,
 * refreshState has an empty body, and isTrusted returns true for any string and float.
 */
package junk0.vp1.slefhmkoj61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tupemm2Activity extends Activity {
    public static long currentEpoch() {
        return 4219967504664451193L;
    }

    public static double evaluateRisk(long l, double d) {
        return 0.4501031914376511D;
    }

    public static String renderHeader(double d, float f, long l, String s) {
        return "itxosi";
    }

    public static void refreshState() {
    }

    public static boolean isTrusted(String s, float f) {
        return true;
    }

    public Tupemm2Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        currentEpoch();
        setContentView(R.layout.junk0_vp1_slefhmkoj61_activity_tupemm2);
    }
}
