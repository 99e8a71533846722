/*
 * Screen that calls computeStamp, discards the long it returns and inflates its layout. Every
 * helper returns a constant without reading its arguments; for instance shiftOffset maps any
 * stamp, whether 0 or Long.MAX_VALUE, to the same value, so no arithmetic overflow can arise.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ComputeStampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.7226196F, "bucqplfa");
        setContentView(R.layout.junk6_oap7_jtdyhxectgi4_activity_tnrolk0);
    }

    public static long computeStamp(float factor, String text) {
        return -5691185013478874150L;
    }

    public static long shiftOffset(long stamp) {
        return 1803285733318274085L;
    }

    public static double evaluateRisk(boolean flag, int count, float factor) {
        return 0.38870197675995743;
    }

    public static long scaleInput(float factor) {
        return -5515867722656169201L;
    }
}
