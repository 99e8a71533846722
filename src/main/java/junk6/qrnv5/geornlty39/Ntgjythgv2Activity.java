/*
 * Shows its layout on creation and then calls applyConfig, whose body is empty. The other two
 * static helpers return fixed values whatever they are given.
 */
package junk6.qrnv5.geornlty39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntgjythgv2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qrnv5_geornlty39_activity_ntgjythgv2);
        // applyConfig reads none of its parameters and has no body, so running it after
        // setContentView leaves the inflated view and all state as they were.
        applyConfig("fkbjymcn", 4839454307950397962l, -6733559876532257768l, 999430465);
    }

    public static float readScale(long seed, String prefix) {
        return 0.20198822f;
    }

    public static void applyConfig(String payload, long timeout, long count, int level) {
    }

    public static String getLabel() {
        return "bvwba";
    }
}
