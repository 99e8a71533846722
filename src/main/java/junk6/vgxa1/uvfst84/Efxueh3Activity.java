/*
 * Android screen that calls the superclass, inflates its own layout, then calls a static helper
 * that returns one fixed float whatever it is passed.
 */
package junk6.vgxa1.uvfst84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efxueh3Activity extends Activity {

    public static float scaleFactor(long param, boolean flag){
        return 0.26203614F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vgxa1_uvfst84_activity_efxueh3);
        // Runs after the layout is set, and both arguments are ignored.
        scaleFactor(-8398058898134539150L, false);
    }
}
