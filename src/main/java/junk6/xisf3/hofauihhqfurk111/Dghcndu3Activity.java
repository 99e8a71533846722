/*
 * Android screen that calls a static quota helper with literal arguments and then inflates its
 * layout.
 */
package junk6.xisf3.hofauihhqfurk111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dghcndu3Activity extends Activity {

    /**
     * Returns the same negative int for any size and phase.
     */
    public static int quotaCount(double size, float phase){
        return -47008985;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quotaCount(0.5206604372794642, 0.27655435F);
        setContentView(R.layout.junk6_xisf3_hofauihhqfurk111_activity_dghcndu3);
    }
}
