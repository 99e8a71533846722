/*
 * Android screen that calls one static helper and then inflates its layout; its four static
 * helpers ignore their arguments and either return a fixed value or, for applyFlag, do nothing.
 */
package junk6.vgxa1.uvfst84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hgniip0Activity extends Activity {

    public static boolean acceptFlag(boolean flag){
        return true;
    }
    public static int computeCode(long param, String label, double amount){
        return -372938623;
    }
    public static void applyFlag(boolean enable){
    }
    public static double computeRatio(float offset){
        return 0.9823284795101991;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned true is not stored, so this call does not change the screen.
        acceptFlag(true);
        setContentView(R.layout.junk6_vgxa1_uvfst84_activity_hgniip0);
    }
}
