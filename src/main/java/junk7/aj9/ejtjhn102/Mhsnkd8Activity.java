/*
 * Calls a constant-returning helper before inflating a fixed layout and ignores its result; the
 * helpers read no arguments and share no state.
 */
package junk7.aj9.ejtjhn102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mhsnkd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeIndex(-346441899);

        setContentView(R.layout.junk7_aj9_ejtjhn102_activity_mhsnkd8);
    }

    public static int computeCount(long longValue) {
        return -635031912;
    }

    public static int computeIndex(int intValue) {
        return -519087828;
    }

    /**
     * Yields the same string whatever text is passed, null included.
     */
    public static String buildText(String text) {
        return "fhks";
    }
}
