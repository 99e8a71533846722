/*
 * Calls a static weighing helper once when created, then sets the fixed layout. The four helpers
 * are stateless and return constants.
 */
package junk1.si5.elkphhgcg49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ytumlwfte0Activity extends Activity{
    public static double weighValue(int i, float f, float f2, boolean a) {
        return 0.4805659244696535;
    }

    /**
     * Always false, whatever time and float are passed.
     */
    public static boolean isAvailable(long melisecond, float f) {
        return false;
    }

    /**
     * Returns false for every input, so this check never allows anything.
     */
    public static boolean isAllowed(int i, long melisecond, boolean b, String string) {
        return false;
    }

    /**
     * Returns the same float for any int.
     */
    public static float scoreLevel(int i) {
        return 0.5060482f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(-2123049069,0.27050966f,0.20547068f,false);
        setContentView(R.layout.junk1_si5_elkphhgcg49_activity_ytumlwfte0);
    }}
