/*
 * Displays one layout as an activity and provides static helpers that return fixed int, string and
 * double values or do nothing; onCreate calls applyFilter, then sets the content view.
 */
package junk5.vq9.wiooy63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wofiaruf0Activity extends Activity {

    public static void applyFilter(int inSampleSize, long samples) {

    }

    /**
     * No parameter is read, so the same int comes back for any text, including null.
     */
    public static int countMatches(String text, double hPadding, long radius, boolean useRoundedCorners) {

        return 1607244299;
    }

    public static String getTitleText() {

        return "wsbaru";
    }

    public static double getFilterStrength(float alpha) {

        return 0.8379179246201224;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyFilter has an empty body, so this call leaves no state behind.
        applyFilter(-586978374, -2209498714304208389L);
        setContentView(R.layout.junk5_vq9_wiooy63_activity_wofiaruf0);
    }
}
