/*
 * An Android screen that calls isEnabledFor during creation and then sets its layout.
 */
package junk1.cmp2.qqhmfcd73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wskbrs3Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // isEnabledFor returns true for all four flag pairs, and onCreate does not act on the
        // answer.
        isEnabledFor(true, false);
        setContentView(R.layout.junk1_cmp2_qqhmfcd73_activity_wskbrs3);
    }

    public static boolean isEnabledFor(boolean flag, boolean flip) {
        return true;
    }

}
