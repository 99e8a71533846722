/*
 * Inflates its fixed layout and then makes one static call. The call comes after setContentView
 * here, but every helper only returns a constant, so the order changes nothing.
 */
package junk1.rohxs3.uvqobuxxc55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dpqaubi4Activity extends Activity{
    public static float calculateOffset(double v, boolean b) {
        return 0.0063827634f;
    }

    /**
     * Always true, whatever is passed.
     */
    public static boolean isVisible(boolean b, float f) {
        return true;
    }

    public static String buildTag(long melisecond, boolean b) {
        return "bptj";
    }

    /**
     * Returns the same int for any string, whether null or empty.
     */
    public static int parseCount(String string) {
        return 1625084743;
    }

    /**
     * Returns a fixed int; all four arguments are ignored.
     */
    public static int pickCode(float f, long melisecond, boolean b, int i) {
        return 1019505536;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rohxs3_uvqobuxxc55_activity_dpqaubi4);
        calculateOffset(0.4029756086812849,false);
    }}
