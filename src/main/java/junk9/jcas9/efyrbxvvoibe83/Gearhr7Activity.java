/*
 * Shows a screen from its layout resource after onCreate calls computeWeight once and ignores the
 * returned float. The static helpers return fixed values whatever they are passed, so none of them
 * depends on input or shared state.
 */
package junk9.jcas9.efyrbxvvoibe83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gearhr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(0.17020935F, -7359365214088513287L, true);

        setContentView(R.layout.junk9_jcas9_efyrbxvvoibe83_activity_gearhr7);
    }

    public static long feedCount() {
        final long value = 8555255322022720069L;
        return value;
    }

    public static boolean shouldRefresh(double cacheAge, float networkQuality, String cacheKey, double threshold) {
        return true;
    }

    public static float computeWeight(float scale, long offset, boolean reset) {
        return 0.9017003F;
    }
}
