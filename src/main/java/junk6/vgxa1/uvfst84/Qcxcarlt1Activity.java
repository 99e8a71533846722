/*
 * Android screen that inflates its layout first and then calls a static helper; both helpers
 * return fixed values and ignore their arguments.
 */
package junk6.vgxa1.uvfst84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qcxcarlt1Activity extends Activity {

    public static int thresholdLevel(boolean ok, float score){
        return 249391051;
    }

    public static long hashPair(String name, long param, long size){
        return -3749749670339965761L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vgxa1_uvfst84_activity_qcxcarlt1);
        // Placed after setContentView, but it touches no view or state, so moving it earlier would
        // change nothing.
        thresholdLevel(true, 0.48611295F);
    }
}
