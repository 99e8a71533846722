/*
 * Displays one layout as an activity with static helpers that return constants or do nothing;
 * onCreate calls logVersion before setting the content view.
 */
package junk5.xvdtp5.qotjnkofa105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xykthvpa7Activity extends Activity {

    /**
     * Does not parse versionText, so any string, null included, gives the same double.
     */
    public static double getBuildScore(String versionText) {

        return 0.48562411671821115;
    }

    public static String formatVersionLabel(double configuration, float breakColorButton) {

        return "xfcjqop";
    }

    public static void logVersion(long responseStartTime) {

    }

    public static String getVersionName() {

        return "tafv";
    }

    /**
     * Returns false for every match value.
     */
    public static boolean isUpToDate(float match) {

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logVersion has an empty body, so nothing is recorded here.
        logVersion(2740251652503044241L);
        setContentView(R.layout.junk5_xvdtp5_qotjnkofa105_activity_xykthvpa7);
    }
}
