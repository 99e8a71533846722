/*
 * Displays one screen from a fixed layout after calling a static alpha helper; the alpha, tag and
 * shift helpers each return a literal.
 */
package junk7.omghm6.kdvhp90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjwisabos8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha(8382609532498862368L,true,0.34987412942177576,"dlsp");
        setContentView(R.layout.junk7_omghm6_kdvhp90_activity_wjwisabos8);
    }

    /**
     * The same float is returned for any count, flag, elapsed value or text.
     */
    public static float getAlpha(long count, boolean map, double elapsed, String text) {
        return 0.45003313F;
    }

    public static String getTag() {
        String tag = "ijgw";

        return tag;
    }

    public static double getShift(boolean large, int number, double minimum, String text) {
        return 0.20072200023442655;
    }


}
