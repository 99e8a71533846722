/*
 * onCreate only inflates a fixed layout and calls none of the five static helpers. Each helper
 * returns a literal and ignores its arguments.
 */
package junk6.bjh2.mcnxcgacma44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cabntqt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_bjh2_mcnxcgacma44_activity_cabntqt3);
    }

    public static float baseScore(long k, String o, double threshold) {
        return 0.67385405F;
    }

    public static float mixWeight(float dose, String value, String amount, double key) {
        return 0.20769507F;
    }

    public static String makeCaption(long podId, float amount, int counts, double ratio) {
        return "tjopok";
    }

    /**
     * Returns a constant that is larger than the value from minDelay, 0.997 against about 0.050,
     * so code pairing the two gets a non-empty range.
     */
    public static double maxDelay() {
        return 0.9971950854150746;
    }

    public static double minDelay(boolean key) {
        return 0.05047564174199737;
    }
}
