/*
 * Android screen that runs one static check during creation and then inflates its layout. The five
 * static helpers take varied inputs, but each returns a fixed value, so callers get the same
 * answer for any arguments.
 */
package junk0.tnkgw3.fwifgmeyjnl12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pdjktll5Activity extends Activity {
    public static String formatKey(long l, boolean flag) {
        return "kecpej";
    }

    public static boolean checkFilter(String s, float f, int i, boolean flag) {
        return false;
    }

    public static int selectIndex(boolean flag, boolean flag1, double d, int i) {
        return -798260327;
    }

    /**
     * Reports true for any token, null strings included, since none of its arguments is read.
     */
    public static boolean validateToken(String s, double d, int i, String s1) {
        return true;
    }

    public static int hashLabel(String s) {
        return 2088750616;
    }

    public Pdjktll5Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        validateToken("gmkerdfcl", 0.2607114768174551D, -1100750508, "onoavc");
        setContentView(R.layout.junk0_tnkgw3_fwifgmeyjnl12_activity_pdjktll5);
    }
}
