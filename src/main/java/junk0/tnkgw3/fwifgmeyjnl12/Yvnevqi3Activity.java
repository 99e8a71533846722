/*
 * Android screen that counts matches through a static helper during creation and then inflates its
 * layout; the count and both string builders return constants whatever flags, numbers or text they
 * receive.
 */
package junk0.tnkgw3.fwifgmeyjnl12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvnevqi3Activity extends Activity {
    public static int countMatches(boolean flag, boolean flag1) {
        return 506635830;
    }

    public static String buildCaption(boolean flag, long l, String s, int i) {
        return "pyghfp";
    }

    public static String tagSuffix(float f, double d) {
        return "xung";
    }

    public Yvnevqi3Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        countMatches(true, false);
        setContentView(R.layout.junk0_tnkgw3_fwifgmeyjnl12_activity_yvnevqi3);
    }
}
