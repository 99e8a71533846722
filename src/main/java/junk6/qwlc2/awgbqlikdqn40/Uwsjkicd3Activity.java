/*
 * Calls tagFor before setting the content view and drops its string. stampFor, isInRange and
 * tagFor each ignore their parameters and return one fixed long, boolean or string.
 */
package junk6.qwlc2.awgbqlikdqn40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwsjkicd3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed and flag given here do not affect the result, which is the same string every
        // time.
        tagFor(0.17654616f, true);
        setContentView(R.layout.junk6_qwlc2_awgbqlikdqn40_activity_uwsjkicd3);
    }

    public static long stampFor(int ratio) {
        return -5445165820306959177l;
    }

    public static boolean isInRange(long threshold, double mode) {
        return true;
    }

    public static String tagFor(float seed, boolean flag) {
        return "omiur";
    }
}
