/*
 * Android screen that reads a fixed rate from a static helper, then inflates its layout; the other
 * helpers return true or do nothing.
 */
package junk6.vgxa1.uvfst84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxqdc7Activity extends Activity {

    public static float readRate(){
        return 0.16567564F;
    }
    /**
     * Returns true for any inputs, including a null prefix.
     */
    public static boolean checkLimit(boolean ok, double score, boolean ok1, String prefix){
        return true;
    }
    /**
     * Has an empty body; the class has no fields for it to reset.
     */
    public static void resetState(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate();
        setContentView(R.layout.junk6_vgxa1_uvfst84_activity_xxqdc7);
    }
}
