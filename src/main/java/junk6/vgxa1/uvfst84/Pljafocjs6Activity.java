/*
 * Android screen that calls one of three static helpers before inflating its layout; each helper
 * returns a fixed number and reads none of its parameters.
 */
package junk6.vgxa1.uvfst84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pljafocjs6Activity extends Activity {

    /**
     * Returns the same negative int for any count, so the argument cannot cause overflow.
     */
    public static int offsetFor(int count){
        return -2070292642;
    }
    public static double scaleRatio(float score){
        return 0.5429205704784023;
    }
    public static int countForName(String prefix, boolean enable){
        return 224427898;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is dropped.
        offsetFor(2012186941);
        setContentView(R.layout.junk6_vgxa1_uvfst84_activity_pljafocjs6);
    }
}
