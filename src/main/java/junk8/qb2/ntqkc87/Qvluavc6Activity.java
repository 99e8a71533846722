/*
 * Displays one screen from its layout; onCreate calls readTimeout first but keeps none of its
 * result, and computeScale returns a fixed float regardless of flag or offset.
 */
package junk8.qb2.ntqkc87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvluavc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimeout();
        setContentView(R.layout.junk8_qb2_ntqkc87_activity_qvluavc6);
    }

    public static long readTimeout() {
        return -4397827890235612581L;
    }

    public static float computeScale(boolean flag, float offset) {
        return 0.8311194F;
    }
}
