/*
 * Android screen that calls a static helper during creation and then shows its layout; both
 * helpers return fixed long constants for any input.
 */
package junk0.tnkgw3.fwifgmeyjnl12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxfrcw1Activity extends Activity {
    public static long combineValues(long l, long l1, boolean flag, boolean flag1) {
        return -2950800155918889619L;
    }

    public static long encodeStamp(long l) {
        return 2171177921169007196L;
    }

    public Mxfrcw1Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the layout is set; it touches no views, so its place relative to
        // setContentView does not matter.
        encodeStamp(-5016957074283027035L);
        setContentView(R.layout.junk0_tnkgw3_fwifgmeyjnl12_activity_mxfrcw1);
    }
}
