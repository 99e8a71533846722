/*
 * Screen that calls scoreInput before inflating its layout; scoreInput ignores flag and text and
 * returns a fixed float that onCreate discards.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreInputActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreInput(true, "masy");
        setContentView(R.layout.junk6_obtpr1_yqxwnf3_activity_uowbuipfh3);
    }

    public static float scoreInput(boolean flag, String text) {
        return 0.4910494F;
    }
}
