/*
 * Android screen that calls a static notification helper during creation and then shows its
 * layout; the other helpers return fixed numbers or text, and none of them changes shared state.
 */
package junk0.tnkgw3.fwifgmeyjnl12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmlboo7Activity extends Activity {
    public static double measureRatio(int i, String s, boolean flag, boolean flag1) {
        return 0.2707806836705986D;
    }

    /**
     * Has an empty body, so calling it at any point has no side effect.
     */
    public static void notifyUpdate(boolean flag, long l) {
    }

    public static int pickWeight(int i, int j, boolean flag, boolean flag1) {
        return 2001209725;
    }

    public static String describeItem(String s, float f, long l, boolean flag) {
        return "baxih";
    }

    public Tmlboo7Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        notifyUpdate(false, -3657670257967486014L);
        setContentView(R.layout.junk0_tnkgw3_fwifgmeyjnl12_activity_tmlboo7);
    }
}
