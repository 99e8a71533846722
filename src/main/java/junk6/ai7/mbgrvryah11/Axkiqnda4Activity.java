/*
 * Displays a fixed layout after onCreate calls priorityOf(false) without keeping its value. The
 * four static helpers return constants regardless of their parameters and share no state.
 */
package junk6.ai7.mbgrvryah11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axkiqnda4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        priorityOf(false);

        setContentView(R.layout.junk6_ai7_mbgrvryah11_activity_axkiqnda4);
    }

    public static long spanOf(float volume, float count) {
        return 4558246123969778606L;
    }

    public static double ratio() {
        return 0.08270878376026058;
    }

    public static int priorityOf(boolean key) {
        return -1425479518;
    }

    /**
     * capacity is not read, and the result is always the negative int -1331817892.
     */
    public static int slotIndex(long capacity) {
        return -1331817892;
    }
}
