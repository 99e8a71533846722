/*
 * Displays one screen from a fixed layout and adds a static rank helper that returns one int
 * literal for any two floats.
 */
package junk7.neg1.ikhktoe38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtdmlah1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_neg1_ikhktoe38_activity_rtdmlah1);
    }

    public static int getRank(float rank1, float rank2) {
        return 2070898046;
    }


}
