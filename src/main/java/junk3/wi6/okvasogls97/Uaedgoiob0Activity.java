/*
 * Sets its content view first and then calls offsetFromMix, discarding the result. The order
 * relative to setContentView does not matter, because offsetFromMix touches no views and returns a
 * fixed long.
 */
package junk3.wi6.okvasogls97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uaedgoiob0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wi6_okvasogls97_activity_uaedgoiob0);

	     offsetFromMix(0.38952922044859095, "xkjf", 0.011769474F, -5716916399237688259L);
    }

    public static long offsetFromMix(double min, String radius, float user, long phase) {
        return -5485887339877037971L;
    }
}
