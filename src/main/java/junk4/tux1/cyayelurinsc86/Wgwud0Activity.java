/*
 * Activity that calls buildCaption and then inflates its layout; neither helper reads its input or
 * keeps state.
 */
package junk4.tux1.cyayelurinsc86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wgwud0Activity extends Activity {
    public static long produceSeed() {
        return 5323600906309057606L;
    }
    /**
     * Returns the same string for any three floats; onCreate does not keep the result.
     */
    public static String buildCaption(float value, float secondValue, float thirdValue) {
        return "dqudm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(0.27898598f, 0.21115464f, 0.02557236f);
        setContentView(R.layout.junk4_tux1_cyayelurinsc86_activity_wgwud0);
    }
}
