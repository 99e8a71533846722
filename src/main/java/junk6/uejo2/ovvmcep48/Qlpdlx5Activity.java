/*
 * Calls isSupported with a string and drops the answer, then inflates the layout. isSupported
 * returns false for any input, null included.
 */
package junk6.uejo2.ovvmcep48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qlpdlx5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported("trluddjtdr");
        setContentView(R.layout.junk6_uejo2_ovvmcep48_activity_qlpdlx5);
    }

    public static boolean isSupported(String limit) {
        return false;
    }
}
