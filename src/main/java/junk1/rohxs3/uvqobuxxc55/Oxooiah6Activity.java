/*
 * On creation, calls a static helper once and then inflates the fixed layout. Both helpers return
 * constants and hold no state.
 */
package junk1.rohxs3.uvqobuxxc55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxooiah6Activity extends Activity{
    /**
     * Returns the same negative long for every int.
     */
    public static long lookupKey(int i) {
        return -353819214064473036L;
    }

    /**
     * Returns one constant int for any pair of inputs.
     */
    public static int hashValue(double v, long melisecond) {
        return -634374223;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         hashValue(0.6908806100496818,-8446680270559413326L);
        setContentView(R.layout.junk1_rohxs3_uvqobuxxc55_activity_oxooiah6);
    }}
