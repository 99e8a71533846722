/*
 * Activity that calls loadStamp and ignores the returned long before showing its layout.
 * applyConfig has an empty body, and loadStamp returns one fixed value, so nothing here holds or
 * changes state.
 */
package junk8.wlosg7.bnejbweyix31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Itsvjwk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Itsvjwk3Activity.loadStamp();

        setContentView(R.layout.junk8_wlosg7_bnejbweyix31_activity_itsvjwk3);
    }

    /**
     * Reads none of its parameters, so a null label is accepted without error.
     */
    public static void applyConfig(double width, long time, String label, float scale) {
    }

    public static long loadStamp() {
        final long result = -6934321926172655910L;
        return result;
    }

}
