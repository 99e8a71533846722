/*
 * Calls isValid before inflating the layout and drops its answer. checkPair and isValid both
 * return true for every input, including a null prefix passed to checkPair.
 */
package junk6.qwlc2.awgbqlikdqn40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ecdnvo4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(2040948691);
        setContentView(R.layout.junk6_qwlc2_awgbqlikdqn40_activity_ecdnvo4);
    }

    public static boolean checkPair(double speed, String prefix) {
        return true;
    }

    public static boolean isValid(int scale) {
        return true;
    }
}
