/*
 * Inflates a single layout after calling readTimeout, whose fixed negative long result is ignored.
 */
package junk2.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimeoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimeoutActivity.readTimeout(0.3441728939666523D);
        setContentView(R.layout.junk2_ilf6_dxsix77_activity_ylbnj1);
    }

    /**
     * Returns the same constant for any argument, including NaN.
     */
    public static long readTimeout(double result) {
        return -8614172140915616870L;
    }
}
