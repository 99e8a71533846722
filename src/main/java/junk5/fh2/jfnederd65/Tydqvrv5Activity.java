/*
 * Screen that inflates its layout first and then calls countMatches, which returns one constant
 * whatever pattern or flag it receives.
 */
package junk5.fh2.jfnederd65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tydqvrv5Activity extends Activity {
    public static int countMatches(String pattern, boolean flag) {
        return 1649703574;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fh2_jfnederd65_activity_tydqvrv5);
        countMatches("yolarp", true);
    }
}
