/*
 * Screen that calls buildHeader once during creation, then shows its layout; buildHeader returns
 * one constant string whatever name, weight or path it gets, null included.
 */
package junk5.dvtkm0.qcbshkf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnocm5Activity extends Activity {
    public static String buildHeader(String name, float weight, String path) {
        return "mymyn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader("mklbox", 0.4647373F, "wwakkqywcg");
        setContentView(R.layout.junk5_dvtkm0_qcbshkf0_activity_hnocm5);
    }
}
