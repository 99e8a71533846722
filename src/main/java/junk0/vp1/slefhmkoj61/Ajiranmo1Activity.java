/*
 * Android screen that projects a value through a static helper during creation and then shows its
 * layout; projection, the staleness check and magnitude scaling each return one constant, with
 * staleness false for any input.
 */
package junk0.vp1.slefhmkoj61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajiranmo1Activity extends Activity {
    public static float projectValue(int i, long l) {
        return 0.34401566F;
    }

    public static boolean isStale(double d, long l) {
        return false;
    }

    public static float scaleMagnitude(float f, boolean flag) {
        return 0.39481837F;
    }

    public Ajiranmo1Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        projectValue(1410191, -1848920104174117372L);
        setContentView(R.layout.junk0_vp1_slefhmkoj61_activity_ajiranmo1);
    }
}
