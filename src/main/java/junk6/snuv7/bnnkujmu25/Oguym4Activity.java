/*
 * Calls weigh during creation and then inflates its layout. weigh ignores both arguments and
 * always returns the same double, which the caller drops.
 */
package junk6.snuv7.bnnkujmu25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oguym4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weigh(true, 0.7386678201556909);
        setContentView(R.layout.junk6_snuv7_bnnkujmu25_activity_oguym4);
    }

    public static double weigh(boolean offset, double delta) {
        return 0.39483099002363053;
    }
}
