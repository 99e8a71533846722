/*
 * Displays one layout as an activity; its two static helpers return fixed numbers whatever
 * arguments they get, and onCreate calls scaleValue once before inflating the layout.
 */
package junk5.vq9.wiooy63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Itelmbgrc3Activity extends Activity {

    public static float scaleValue(float value, long factor) {

        return 0.034042835F;
    }

    public static double computeRatio(long value, long value1) {

        return 0.7229227873273708;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and any argument values yield the same 0.034042835F.
        scaleValue(0.06634092F, -8185834426886646724L);
        setContentView(R.layout.junk5_vq9_wiooy63_activity_itelmbgrc3);
    }
}
