/*
 * Gathers static helpers that return constants regardless of input; onCreate calls one of them
 * before setting a fixed layout, and since the call has no side effects its position does not
 * matter.
 */
package junk7.aj9.ejtjhn102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjjtomk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildName(-2003713183, true);

        setContentView(R.layout.junk7_aj9_ejtjhn102_activity_wjjtomk3);
    }

    /**
     * Returns one fixed int for every string, empty or null alike, without reading it.
     */
    public static int computeLength(String text) {
        return 2079702464;
    }

    public static float computeAlpha() {
        return 0.953142F;
    }

    public static float computeBlend(String firstText, String secondText, boolean flag, String thirdText) {
        return 0.99194133F;
    }

    public static String buildName(int intValue, boolean flag) {
        return "dmsihwl";
    }

    public static long computeStamp(float firstFloatValue, float secondFloatValue, boolean flag) {
        return 6821463741213454726L;
    }
}
