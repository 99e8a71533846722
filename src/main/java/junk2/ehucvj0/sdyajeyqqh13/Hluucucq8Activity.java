/*
 * Creates an activity that sets its layout first and then calls prepareAssets.
 */
package junk2.ehucvj0.sdyajeyqqh13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hluucucq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ehucvj0_sdyajeyqqh13_activity_hluucucq8);
        // Runs after setContentView, but the method body is empty.
        prepareAssets();
    }

    public static void prepareAssets() {
    }
}
