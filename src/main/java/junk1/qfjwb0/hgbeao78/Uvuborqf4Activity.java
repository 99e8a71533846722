/*
 * Sets a fixed layout when created, after one call to a static method that returns a constant. The
 * class holds no instance or static fields.
 */
package junk1.qfjwb0.hgbeao78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvuborqf4Activity extends Activity{
    /**
     * Returns the same float for any arguments, so negative or huge inputs cannot overflow
     * anything.
     */
    public static float blendColor(float f, long melisecond, int i, long melisecond2) {
        return 0.49831492f;
    }

    /**
     * Returns one fixed string for any double, NaN and infinity included.
     */
    public static String formatLabel(double v) {
        return "tywyoehjv";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendColor(0.4793166f,7639035835079351111L,-1408067314,8163781631284307828L);
        setContentView(R.layout.junk1_qfjwb0_hgbeao78_activity_uvuborqf4);
    }}
