/*
 * Screen that calls readStamp, which returns one fixed long on every call, and then inflates its
 * layout; it keeps no state.
 */
package junk5.dvtkm0.qcbshkf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywhfoqsx4Activity extends Activity {
    public static long readStamp() {
        return 3673517775125607868L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp();
        setContentView(R.layout.junk5_dvtkm0_qcbshkf0_activity_ywhfoqsx4);
    }
}
