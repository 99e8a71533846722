/*
 * Android screen that calls a static stamp helper and then inflates its layout; both helpers
 * return constants regardless of their arguments.
 */
package junk6.vgxa1.uvfst84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pwglblx5Activity extends Activity {

    /**
     * Returns the same negative long whether enable is true or false.
     */
    public static long pickStamp(boolean enable){
        return -477995789609781208L;
    }
    public static float measureDelta(float limit, long param, boolean flag, boolean ok){
        return 0.8114181F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickStamp(false);
        setContentView(R.layout.junk6_vgxa1_uvfst84_activity_pwglblx5);
    }
}
