/*
 * An Android screen that calls checkReady in onCreate before inflating its layout. The static
 * helpers return fixed booleans or a fixed float.
 */
package junk0.yxmtre2.icmqyviplbnkx103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qtbpkmci6Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // checkReady takes no input and returns false each time, and onCreate does not branch on
        // it, so the layout is set either way.
        checkReady();
        setContentView(R.layout.junk0_yxmtre2_icmqyviplbnkx103_activity_qtbpkmci6);
    }

    public static boolean isActive() {
        return true;
    }

    public static float thresholdValue(double bias) {
        return 0.018475652F;
    }

    public static boolean checkReady() {
        return false;
    }

}
