/*
 * Screen that inflates its layout, then calls sampleRate with literal arguments and drops the
 * result. sampleRate and nameFor return constants without reading their parameters, so negative
 * inputs change nothing.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SampleRateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_obtpr1_yqxwnf3_activity_kxtgtw1);
        sampleRate(-332216464, -406850176357152835L);
    }

    public static double sampleRate(int count, long stamp) {
        return 0.5382419307376242;
    }

    public static String nameFor(int count, double amount) {
        return "raf";
    }
}
