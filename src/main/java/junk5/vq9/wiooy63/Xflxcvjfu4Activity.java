/*
 * Displays one layout as an activity with two static helpers that return constants; onCreate calls
 * measureOpacity before setting the content view.
 */
package junk5.vq9.wiooy63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xflxcvjfu4Activity extends Activity {

    /**
     * No parameter is read, so a null color is accepted and the result never varies.
     */
    public static float measureOpacity(float strokeWidth, float radius, String color, int fillStyle) {

        return 0.37107807F;
    }

    public static String getAlbumTitle(float introductionText) {

        return "vvjyjdwhe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded.
        measureOpacity(0.46190333F, 0.79681647F, "tttemvysn", 623601158);
        setContentView(R.layout.junk5_vq9_wiooy63_activity_xflxcvjfu4);
    }
}
