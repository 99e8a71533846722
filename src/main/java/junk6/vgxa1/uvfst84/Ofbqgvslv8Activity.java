/*
 * Android screen that calls a static index helper with literal arguments, then inflates its
 * layout; the helper returns the same int for any input.
 */
package junk6.vgxa1.uvfst84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofbqgvslv8Activity extends Activity {

    public static int computeIndex(double weight, String token, long phase){
        return 975344495;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, and nothing else in the class reads it.
        computeIndex(0.5605217311170289, "sprahoa", 8255845810573685657L);
        setContentView(R.layout.junk6_vgxa1_uvfst84_activity_ofbqgvslv8);
    }
}
