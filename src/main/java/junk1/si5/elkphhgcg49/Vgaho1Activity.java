/*
 * Shows a fixed layout after one call to a helper that returns a constant. Two of the five static
 * methods have empty bodies, and none keeps state.
 */
package junk1.si5.elkphhgcg49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vgaho1Activity extends Activity{
    /**
     * The body is empty, so no buffer is touched.
     */
    public static void clearBuffer(boolean b, long melisecond) {
    }

    public static int findOffset(String string, int i, long melisecond) {
        return -909401617;
    }

    public static double toRatio(int i) {
        return 0.17083642194456194;
    }

    /**
     * Returns a fixed negative int for any double and float.
     */
    public static int computeSlot(double v, float f) {
        return -2122551258;
    }

    /**
     * The body is empty, so nothing is logged.
     */
    public static void logEntry(int i, boolean b, int i2, String string) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(0.7665373157601983,0.173558f);
        setContentView(R.layout.junk1_si5_elkphhgcg49_activity_vgaho1);
    }}
