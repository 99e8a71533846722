/*
 * Inflates its layout during creation and does nothing more. describeState returns the same short
 * string for true and for false.
 */
package junk6.uejo2.ovvmcep48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jnnit2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uejo2_ovvmcep48_activity_jnnit2);
    }

    public static String describeState(boolean score) {
        return "lnr";
    }
}
