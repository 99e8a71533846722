/*
 * Activity that calls loadRate and then inflates its layout; every helper returns a fixed value or
 * does nothing, and none shares state.
 */
package junk4.ucft1.iijygtfrsrs80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Djhud1Activity extends Activity {
    public static void sendMessage(String text, String secondText) {
        return;
    }
    public static long shiftStamp(long number) {
        return 6184986134667585380L;
    }
    public static long pickStamp(boolean flag, long number) {
        return 4133501891719752084L;
    }
    /**
     * Takes no input and returns the same double on each call; onCreate does not keep it.
     */
    public static double loadRate() {
        return 0.920198813089658d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadRate();
        setContentView(R.layout.junk4_ucft1_iijygtfrsrs80_activity_djhud1);
    }
}
