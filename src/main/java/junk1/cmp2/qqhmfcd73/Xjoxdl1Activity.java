/*
 * An Android screen that calls buildMessage on creation and then inflates its layout. Both static
 * helpers return fixed strings.
 */
package junk1.cmp2.qqhmfcd73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjoxdl1Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // buildMessage reads none of its four arguments and the string it returns is not kept.
        buildMessage(0.7127056890513443, "kku", "cmx", "gavb");
        setContentView(R.layout.junk1_cmp2_qqhmfcd73_activity_xjoxdl1);
    }

    public static String buildMessage(double bias, String label, String label1, String prefix) {
        return "eav";
    }

    /**
     * Returns one literal whether flag is true or false.
     */
    public static String fixedSuffix(boolean flag) {
        return "bmrpjvjf";
    }

}
