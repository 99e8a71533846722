/*
 * Calls logEvent before inflating the layout. logEvent has an empty body, and hashPair returns a
 * fixed long whatever mask and strings it gets.
 */
package junk6.uejo2.ovvmcep48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhemyir0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of these four arguments is read, so the call records nothing and changes no state.
        logEvent(0.16634679f, 0.3919901325153128, 0.010680199f, "plucex");
        setContentView(R.layout.junk6_uejo2_ovvmcep48_activity_nhemyir0);
    }

    public static long hashPair(int mask, String seed, String threshold) {
        return -8871712366421371177l;
    }

    public static void logEvent(float name, double timeout, float mode, String tag) {
    }
}
