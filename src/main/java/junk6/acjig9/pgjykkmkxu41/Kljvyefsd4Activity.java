/*
 * Shows one screen from a fixed layout; onCreate first calls checkFlag with a long literal and
 * does not keep the result, then sets the content view.
 */
package junk6.acjig9.pgjykkmkxu41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kljvyefsd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkFlag(-4171020602305799910L);

        setContentView(R.layout.junk6_acjig9_pgjykkmkxu41_activity_kljvyefsd4);
    }

    public static void reset() {

    }

    public static long encodeValue(boolean b) {
        return -7972040796182402200L;
    }

    /**
     * The parameter is never read, so this returns false for every input.
     */
    public static boolean checkFlag(long b) {
        return false;
    }
}
