/*
 * Displays one layout as an activity; after setting the content view, onCreate calls
 * computeBackupSize, which returns a fixed negative long and reads none of its parameters.
 */
package junk5.xvdtp5.qotjnkofa105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vgdmsxeh1Activity extends Activity {

    public static long computeBackupSize(float minScaleValue, long maxScaleValue, long seekBarMax) {

        return -8187497843770991730L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xvdtp5_qotjnkofa105_activity_vgdmsxeh1);
        // The result is discarded.
        computeBackupSize(0.5764312f, 6599868482873450190L, -5077277034548888583L);
    }
}
