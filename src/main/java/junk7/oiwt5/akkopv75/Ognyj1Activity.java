/*
 * Displays one screen from a fixed layout after calling a static radius getter that returns a
 * float literal.
 */
package junk7.oiwt5.akkopv75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ognyj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRadius();
        setContentView(R.layout.junk7_oiwt5_akkopv75_activity_ognyj1);
    }

    public static float getRadius() {
        return 0.8593447F;
    }


}
