/*
 * Android screen that derives a key through a static helper during creation and then shows its
 * layout; the key, tag, total and prefix helpers return fixed values, so none of them reflects the
 * numbers or text passed in.
 */
package junk0.vp1.slefhmkoj61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yldyih3Activity extends Activity {
    public static long deriveKey(int i, double d) {
        return -3763861730243504983L;
    }

    public static String readTag() {
        return "wubm";
    }

    public static int accumulateTotal(float f, int i, long l) {
        return 341467645;
    }

    public static String formatPrefix(String s, float f) {
        return "nhab";
    }

    public Yldyih3Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        deriveKey(-2075288812, 0.9191919527652979D);
        setContentView(R.layout.junk0_vp1_slefhmkoj61_activity_yldyih3);
    }
}
