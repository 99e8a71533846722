/*
 * Inflates its layout, then calls lookupZone and drops the returned long; both helpers return
 * literals.
 */
package junk7.vava1.fwohqsf30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epvtwdd0Activity extends Activity {

    /**
     * lookupZone performs no lookup: zoneLabel, zoneDate and zoneId are all ignored.
     */
    public static long lookupZone(String zoneLabel, int zoneDate, long zoneId) {
        return 7574095032888945877L;
    }

    public static float getScale(){
        return 0.57222295f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vava1_fwohqsf30_activity_epvtwdd0);
        lookupZone("yijjnp",-1015011304,3144096091464344056L);
    }
}
