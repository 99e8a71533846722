/*
 * Displays one layout as an activity; onCreate calls isScanReady, which always answers false,
 * before setting the content view.
 */
package junk5.wflifx9.iousplxueib109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvcseiksp7Activity extends Activity {

    public static boolean isScanReady(double startXVelocity, float startYVelocity) {

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is dropped, so it cannot alter what onCreate does next.
        isScanReady(0.9899304977457641, 0.75198406f);
        setContentView(R.layout.junk5_wflifx9_iousplxueib109_activity_pvcseiksp7);
    }
}
