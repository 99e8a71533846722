/*
 * Calls getOffset and drops the double it returns before inflating the layout. adjustOffset has an
 * empty body, and getOffset takes no arguments and returns a constant.
 */
package junk6.snuv7.bnnkujmu25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xcxwomxv0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk6_snuv7_bnnkujmu25_activity_xcxwomxv0);
    }

    public static void adjustOffset(float delta) {
    }

    public static double getOffset() {
        return 0.14593360658714305;
    }
}
