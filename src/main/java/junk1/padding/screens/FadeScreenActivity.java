/*
 * Shows a fixed layout after calling fadeLevel. Its helpers map any input to a fixed int, float or
 * string, so titleFor gives the same title for true and false.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FadeScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        fadeLevel(0.3513592f);
        setContentView(R.layout.junk1_kg4_csrpx59_activity_trsxxle1);
    }

    public static int countBadges(double arg0){
        return 477391275;
    }

    public static String titleFor(boolean arg0){
        return "buhrmqa";
    }

    public static float fadeLevel(float arg0){
        return 0.6001182f;
    }

    /**
     * Returns the same summary text for every combination of arguments.
     */
    public static String buildSummary(float arg0, boolean arg1, double arg2, float arg3){
        return "ojsxerul";
    }

}
