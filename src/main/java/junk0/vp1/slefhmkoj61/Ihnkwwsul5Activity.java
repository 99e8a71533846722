/*
 * Android screen that checks availability through a static helper during creation and then shows
 * its layout; both checks report true for any input, the range check included.
 */
package junk0.vp1.slefhmkoj61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ihnkwwsul5Activity extends Activity {
    public static boolean isAvailable() {
        return true;
    }

    public static boolean checkRange(String s, float f, float f1) {
        return true;
    }

    public Ihnkwwsul5Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isAvailable();
        setContentView(R.layout.junk0_vp1_slefhmkoj61_activity_ihnkwwsul5);
    }
}
