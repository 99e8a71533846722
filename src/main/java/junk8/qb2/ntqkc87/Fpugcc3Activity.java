/*
 * Displays one screen from its layout; onCreate calls scaleSeed first and drops the float it
 * returns, and the helpers return fixed literals without touching any state.
 */
package junk8.qb2.ntqkc87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fpugcc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleSeed(7775104583817032429L);
        setContentView(R.layout.junk8_qb2_ntqkc87_activity_fpugcc3);
    }

    public static String readPrefix() {
        return "cfw";
    }

    public static String readSuffix() {
        return "jlgkqho";
    }

    /**
     * The seed is not read, so every call returns the same float.
     */
    public static float scaleSeed(long seed) {
        return 0.63890845F;
    }

    public static long readOffset() {
        return -1665402148705676050L;
    }
}
