/*
 * Reads one constant through a static helper when created, then shows the activity's fixed layout.
 * The four helpers hold no state.
 */
package junk1.si5.elkphhgcg49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hcorbta7Activity extends Activity{
    /**
     * Returns a fixed double; no sum is formed from the inputs.
     */
    public static double sumWeights(long melisecond, int i, boolean b, int i2) {
        return 0.009515266521679;
    }

    public static String readLabel() {
        return "xmnipt";
    }

    public static float readWeight() {
        return 0.08107412f;
    }

    /**
     * Returns one int for any index and string, null included.
     */
    public static int pickIndex(int i, String string) {
        return 1670775644;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk1_si5_elkphhgcg49_activity_hcorbta7);
    }}
