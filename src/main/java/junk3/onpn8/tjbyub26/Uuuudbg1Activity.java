/*
 * Screen that calls checkAccess, which returns false for any flag and key, and then inflates its
 * single layout resource.
 */
package junk3.onpn8.tjbyub26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uuuudbg1Activity extends Activity {
    public static boolean checkAccess(boolean mode, String key) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);checkAccess(true, "dgw");
        setContentView(R.layout.junk3_onpn8_tjbyub26_activity_uuuudbg1);
    }
}
