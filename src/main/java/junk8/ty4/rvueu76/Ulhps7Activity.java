/*
 * Displays one screen from its layout; onCreate calls readSeed and drops the returned long, and
 * computeAlpha returns a fixed float for any input, null baseMs included.
 */
package junk8.ty4.rvueu76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ulhps7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSeed();
        setContentView(R.layout.junk8_ty4_rvueu76_activity_ulhps7);
    }

    public static long readSeed() {
        return 1907686574152876038L;
    }

    public static float computeAlpha(boolean margin, String baseMs, float heat) {
        return 0.7919244F;
    }
}
