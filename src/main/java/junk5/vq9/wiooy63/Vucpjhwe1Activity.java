/*
 * Displays one layout as an activity whose two static helpers have empty bodies; onCreate calls
 * logMetrics before setting the content view.
 */
package junk5.vq9.wiooy63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vucpjhwe1Activity extends Activity {

    public static void logMetrics(int columns, double vPadding, float rowSpacing) {

    }

    public static void prepareShare() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is logged or stored, since logMetrics does nothing with its arguments.
        logMetrics(953261016, 0.6001199899055056, 0.5854599F);
        setContentView(R.layout.junk5_vq9_wiooy63_activity_vucpjhwe1);
    }
}
