/*
 * Android screen that runs a static name check before inflating its layout; the check and a second
 * helper each return a fixed value and read no input.
 */
package junk6.vgxa1.uvfst84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glpsq4Activity extends Activity {

    /**
     * Returns false for every name, null included, since the argument is never read.
     */
    public static boolean checkName(String name){
        return false;
    }
    public static double ratioValue(long param){
        return 0.7600363675306887;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkName("ktjl");
        setContentView(R.layout.junk6_vgxa1_uvfst84_activity_glpsq4);
    }
}
