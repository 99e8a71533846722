/*
 * Screen that inflates its layout and then calls scoreLevel, which returns the same float for any
 * count and whose result onCreate drops.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreLevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_maja0_anefyrgcvoq27_activity_oasleoj2);
        scoreLevel(1749481813);
    }

    public static float scoreLevel(int count) {
        return 0.21850836F;
    }
}
