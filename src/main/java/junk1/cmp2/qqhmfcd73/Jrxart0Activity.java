/*
 * An Android screen that calls fixedRetries in onCreate and then inflates its layout. The caption
 * and title builders return fixed strings without combining their inputs.
 */
package junk1.cmp2.qqhmfcd73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jrxart0Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The bias is not read and the int result is discarded before the layout is set.
        fixedRetries(0.7267468942786446);
        setContentView(R.layout.junk1_cmp2_qqhmfcd73_activity_jrxart0);
    }

    /**
     * The prefix and label are not joined or read; any input, including null strings, returns the
     * same literal.
     */
    public static String buildCaption(boolean flag, String prefix, String label, boolean flip) {
        return "xjdoqtbxv";
    }

    public static String fixedTitle(long seed, double bias, boolean flag) {
        return "dawj";
    }

    public static int fixedRetries(double bias) {
        return 216889881;
    }

    /**
     * Empty body, so nothing is shown or changed for any arguments.
     */
    public static void notifyUser(String label, double bias, boolean flag, String prefix) {

    }

}
