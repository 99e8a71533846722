/*
 * Sets a fixed layout after calling tag, whose String result is discarded. stampOf returns a
 * constant long for any index or idx.
 */
package junk6.ai7.mbgrvryah11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cigpt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tag();

        setContentView(R.layout.junk6_ai7_mbgrvryah11_activity_cigpt1);
    }

    public static long stampOf(int index, float idx) {
        return -686139434032238415L;
    }

    public static String tag() {
        return "jgmblyh";
    }
}
