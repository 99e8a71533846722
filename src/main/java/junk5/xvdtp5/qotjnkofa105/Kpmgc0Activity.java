/*
 * Displays one layout as an activity with static helpers that return constants; onCreate calls
 * isDarkTheme before setting the content view.
 */
package junk5.xvdtp5.qotjnkofa105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpmgc0Activity extends Activity {

    public static long computeAccent(int lineHeight, int contentHeight) {

        return -3058603802685168040L;
    }

    public static String getThemeName() {

        return "gog";
    }

    /**
     * The argument is not read, so this returns true for any themeName, null included.
     */
    public static boolean isDarkTheme(String themeName) {

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped and does not change which layout is set.
        isDarkTheme("ncg");
        setContentView(R.layout.junk5_xvdtp5_qotjnkofa105_activity_kpmgc0);
    }
}
