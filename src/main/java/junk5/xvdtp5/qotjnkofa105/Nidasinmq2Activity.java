/*
 * Displays one layout as an activity; onCreate only sets the content view, and none of the static
 * helpers, which return a fixed int, a fixed string or false, is called here.
 */
package junk5.xvdtp5.qotjnkofa105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nidasinmq2Activity extends Activity {

    public static int getLocaleCount(long toneId) {

        return 1637245788;
    }

    public static String getLocaleTag() {

        return "ywwfi";
    }

    /**
     * Returns false for all inputs, null strings included.
     */
    public static boolean isLocaleSupported(String breakColor, int localeSidebarSortType, String randomString) {

        return false;
    }

    /**
     * Also returns false for any arguments, so no caller ever gets true from it.
     */
    public static boolean shouldRestart(float viewportWidth, boolean source, boolean WindowWidth) {

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xvdtp5_qotjnkofa105_activity_nidasinmq2);
    }
}
