/*
 * Screen with three static helpers that return constants or do nothing; onCreate calls
 * validateInput and then sets its layout.
 */
package junk5.fh2.jfnederd65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbxghb2Activity extends Activity {
    public static String fetchDefault() {
        return "ximh";
    }

    public static void applyOffset(float factor) {}

    /**
     * Returns true for any value, null included, and any ratio.
     */
    public static boolean validateInput(String value, float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput("ouo", 0.98672134F);
        setContentView(R.layout.junk5_fh2_jfnederd65_activity_tbxghb2);
    }
}
