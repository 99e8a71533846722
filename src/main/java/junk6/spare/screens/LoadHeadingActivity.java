/*
 * Screen that inflates its layout and then calls loadHeading, which returns a fixed string that
 * onCreate ignores; nothing is written to the views.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LoadHeadingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_obtpr1_yqxwnf3_activity_ubuwywmgg7);
        loadHeading();
    }

    public static String loadHeading() {
        return "hoteevy";
    }
}
