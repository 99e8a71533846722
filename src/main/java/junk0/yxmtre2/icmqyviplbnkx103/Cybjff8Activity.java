/*
 * An Android screen whose onCreate restores state through the superclass and then inflates its
 * layout. Its two static helpers return literals and take no notice of their input.
 */
package junk0.yxmtre2.icmqyviplbnkx103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cybjff8Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk0_yxmtre2_icmqyviplbnkx103_activity_cybjff8);
    }

    /**
     * The enabled flag is never read, so true and false give the same ratio.
     */
    public static double defaultRatio(boolean enabled) {
        return 0.1344118317465881;
    }

    public static boolean isEnabled() {
        return true;
    }

}
