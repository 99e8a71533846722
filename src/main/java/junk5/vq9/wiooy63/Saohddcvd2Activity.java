/*
 * Displays one layout as an activity with static helpers that ignore their inputs; onCreate calls
 * computeWeight before setting the content view.
 */
package junk5.vq9.wiooy63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Saohddcvd2Activity extends Activity {

    /**
     * Empty body: neither enable nor movementMethod has any effect.
     */
    public static void setZoomEnabled(boolean enable, int movementMethod) {

    }

    public static double computeWeight(float x, float y, double currentX, String currentY) {

        return 0.7139569906503316;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Produces 0.7139569906503316 for any inputs, and the result is dropped.
        computeWeight(0.6033471F, 0.38022423F, 0.09831684599791901, "ynpnpwbyox");
        setContentView(R.layout.junk5_vq9_wiooy63_activity_saohddcvd2);
    }
}
