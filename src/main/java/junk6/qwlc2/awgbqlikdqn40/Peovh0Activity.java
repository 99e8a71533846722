/*
 * Calls isActive, which takes no arguments and always returns true, then inflates the layout. The
 * caller drops the result.
 */
package junk6.qwlc2.awgbqlikdqn40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Peovh0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk6_qwlc2_awgbqlikdqn40_activity_peovh0);
    }

    public static boolean isActive() {
        return true;
    }
}
