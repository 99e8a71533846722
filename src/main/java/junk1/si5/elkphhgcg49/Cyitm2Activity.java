/*
 * Calls one static helper when created, then inflates the fixed layout. Both helpers are
 * stateless.
 */
package junk1.si5.elkphhgcg49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cyitm2Activity extends Activity{
/**
 * Returns false for any input.
 */
public static boolean isStable(int i, boolean b, double v) {
        return false;
    }

    /**
     * Returns the same float for any two ints; large values cannot overflow because neither is
     * used.
     */
    public static float getFactor(int i, int i2) {
        return 0.743333f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(1733433372,2016070392);
        setContentView(R.layout.junk1_si5_elkphhgcg49_activity_cyitm2);
    }}
