/*
 * Screen that calls readLevel before inflating its layout and discards the fixed int it returns.
 * pickColor ignores flag and count and returns a constant, while adjustZoom does nothing.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadLevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk6_obtpr1_yqxwnf3_activity_txorkwa0);
    }

    public static void adjustZoom(float factor) {
    }

    public static int pickColor(boolean flag, int count) {
        return -299261869;
    }

    public static int readLevel() {
        return 1344077817;
    }
}
