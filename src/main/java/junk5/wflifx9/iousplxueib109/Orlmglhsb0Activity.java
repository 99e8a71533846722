/*
 * Displays one layout as an activity; after setting the content view, onCreate calls
 * computeElapsed, whose single static helper returns a fixed long regardless of input.
 */
package junk5.wflifx9.iousplxueib109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Orlmglhsb0Activity extends Activity {

    public static long computeElapsed(double value, long value1, int value2) {

        return 5361407350100112100L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wflifx9_iousplxueib109_activity_orlmglhsb0);
        // The constant result is not stored.
        computeElapsed(0.8582549776505745, -5888956694336224215L, 1400140569);
    }
}
