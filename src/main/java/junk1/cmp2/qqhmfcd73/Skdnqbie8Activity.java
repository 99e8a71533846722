/*
 * An Android screen that sets its layout and then calls fixedOffsetMs, whose result does not
 * depend on its seed.
 */
package junk1.cmp2.qqhmfcd73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skdnqbie8Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk1_cmp2_qqhmfcd73_activity_skdnqbie8);
        // Called after the layout is set, and its returned long is not kept.
        fixedOffsetMs(2122597616312331653L);
    }

    public static long fixedOffsetMs(long seed) {
        return -3212971520805238242L;
    }

}
