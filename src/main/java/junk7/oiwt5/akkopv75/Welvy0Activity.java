/*
 * Displays one screen from a fixed layout after calling a static opacity getter that returns a
 * float literal.
 */
package junk7.oiwt5.akkopv75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Welvy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
        setContentView(R.layout.junk7_oiwt5_akkopv75_activity_welvy0);
    }

    public static float getOpacity() {
        return 0.029941976F;
    }


}
