/*
 * Calls refreshView, whose body is empty, and then inflates the layout. The flag passed to it is
 * never read.
 */
package junk6.snuv7.bnnkujmu25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hwpppqfa1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView(true);
        setContentView(R.layout.junk6_snuv7_bnnkujmu25_activity_hwpppqfa1);
    }

    public static void refreshView(boolean flag) {
    }
}
