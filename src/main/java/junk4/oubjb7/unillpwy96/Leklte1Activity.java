/*
 * Activity that calls blendValues, which returns the same float for any input, and then inflates
 * its own layout.
 */
package junk4.oubjb7.unillpwy96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Leklte1Activity extends Activity {
    public static float blendValues(float value, float secondValue, String text) {
        return 0.68947315f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to come before setContentView, because Android requires the superclass onCreate to
        // run first.
        super.onCreate(savedInstanceState);
        blendValues(0.64998674f, 0.012169361f, "xemnbiauti");
        setContentView(R.layout.junk4_oubjb7_unillpwy96_activity_leklte1);
    }

}
