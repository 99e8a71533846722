/*
 * Screen that, on creation, runs one empty static call and then inflates its own layout resource;
 * it holds no fields or state.
 */
package junk5.dvtkm0.qcbshkf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aqhpecqsq8Activity extends Activity {
    public static void applyConfig(boolean value, int count, long stamp, int flags) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(false, 1552759842, -2090014718244300939L, -1782629003);
        setContentView(R.layout.junk5_dvtkm0_qcbshkf0_activity_aqhpecqsq8);
    }
}
