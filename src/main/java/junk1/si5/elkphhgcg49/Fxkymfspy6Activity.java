/*
 * Sets a fixed layout after one call to a static scorer. The five static helpers each return a
 * constant, read no arguments and share no state.
 */
package junk1.si5.elkphhgcg49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fxkymfspy6Activity extends Activity{
    public static float readOffset() {
        return 0.523977f;
    }

    public static float scoreInput(String string, int i, long melisecond) {
        return 0.84635454f;
    }

    /**
     * Always true.
     */
    public static boolean hasCapacity() {
        return true;
    }

    /**
     * Returns a fixed float even when either string is null.
     */
    public static float selectFactor(String string, boolean b, String string2) {
        return 0.7030831f;
    }

    /**
     * Counts nothing and returns the same int on every call.
     */
    public static int countItems() {
        return 772617213;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreInput("bvkynfe",486485251,1142802944254126423L);
        setContentView(R.layout.junk1_si5_elkphhgcg49_activity_fxkymfspy6);
    }}
