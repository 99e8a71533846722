/*
 * Shows its layout on creation, then calls getDuration and ignores the result; both static getters
 * return constants.
 */
package junk7.trj0.sjeiaxswm43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yauevnrlk5Activity extends Activity {

    public static String getLabel() {
        return "goky";
    }

    public static long getDuration() {
        return -1816219985925083616L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_trj0_sjeiaxswm43_activity_yauevnrlk5);
        // Running this after setContentView makes no difference, because getDuration only returns
        // a literal.
        getDuration();
    }
}
