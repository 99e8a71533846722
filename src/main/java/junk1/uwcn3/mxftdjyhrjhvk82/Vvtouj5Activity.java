/*
 * Calls floatConstant with two longs, ignores what it returns, and then sets the layout; the other
 * helpers also return fixed values.
 */
package junk1.uwcn3.mxftdjyhrjhvk82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vvtouj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatConstant(3858704252001068432L, -2060459364096046249L);
        setContentView(R.layout.junk1_uwcn3_mxftdjyhrjhvk82_activity_vvtouj5);
    }

    public static boolean booleanConstant(int number, double ratio) {
        return true;
    }

    public static float floatConstant(long value, long otherValue) {
        return 0.64269036F;
    }

    /**
     * Returns one long for every combination of flags and value.
     */
    public static long longConstant(boolean flag, boolean otherFlag, long value) {
        return 7312468003157341927L;
    }
}
