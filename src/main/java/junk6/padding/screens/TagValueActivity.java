/*
 * Screen that calls tagValue, drops the int it returns and inflates its layout. tagValue ignores
 * its arguments and returns a constant, and recordEvent has an empty body.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagValue(-5814628335859382587L, "gqpowopnwo");
        setContentView(R.layout.junk6_oap7_jtdyhxectgi4_activity_wokxm4);
    }

    public static void recordEvent(int count, int otherCount, long stamp) {
    }

    public static int tagValue(long stamp, String text) {
        return 423621397;
    }
}
