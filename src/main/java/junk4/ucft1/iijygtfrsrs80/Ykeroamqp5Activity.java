/*
 * Activity that inflates its layout and then calls isStable; the four helpers return constants and
 * do not read their parameters.
 */
package junk4.ucft1.iijygtfrsrs80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ykeroamqp5Activity extends Activity {
    public static long encodeMark(double amount, int count, boolean flag) {
        return 1158034067012051934L;
    }
    public static float averageGain(long number, long secondNumber, float value) {
        return 0.13131475f;
    }
    /**
     * Returns false for any amount and value, NaN included, since neither is examined.
     */
    public static boolean isStable(double amount, float value) {
        return false;
    }
    public static int mapIndex(int count) {
        return 1536022366;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ucft1_iijygtfrsrs80_activity_ykeroamqp5);
        isStable(0.5356828054874807d, 0.832323f);
    }

}
