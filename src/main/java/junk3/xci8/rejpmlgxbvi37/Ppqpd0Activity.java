/*
 * onCreate calls probeStamp and ignores its long result before setting the content view.
 * probeStamp returns a constant and stampRegion has an empty body, so nothing is stored.
 */
package junk3.xci8.rejpmlgxbvi37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ppqpd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     probeStamp();

        setContentView(R.layout.junk3_xci8_rejpmlgxbvi37_activity_ppqpd0);
    }

    public static void stampRegion(double label, int slot, int share, float max) {}

    public static long probeStamp() {
        return 7642556190198458121L;
    }
}
