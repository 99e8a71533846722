package junk3.bviqdn2.qnascbw34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxtgmvhbq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set straight after the required super call; nothing else runs here.
        setContentView(R.layout.junk3_bviqdn2_qnascbw34_activity_wxtgmvhbq1);
    }

    // Not referenced by any code path in this class
    public static void resetState() {
    }

    // Not referenced by any code path in this class
    public static int computeTotal(boolean isMuted, double seed) {
        // Returns this constant whatever the flag or seed is.
        return -593008044;
    }
}
