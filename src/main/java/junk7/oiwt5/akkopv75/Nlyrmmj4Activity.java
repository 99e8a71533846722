/*
 * Displays one screen from a fixed layout, then calls a static scaling helper whose float result
 * does not depend on the value passed in.
 */
package junk7.oiwt5.akkopv75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nlyrmmj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_oiwt5_akkopv75_activity_nlyrmmj4);
        scaleValue(0.046279073F);
    }

    public static float scaleValue(float value) {
        return 0.46731687F;
    }


}
