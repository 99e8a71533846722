/*
 * Creates an activity that calls matchesPattern with two string literals and then inflates its
 * layout.
 */
package junk2.hi6.tlnkdnldlm81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rnngbjm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPattern("yntpfxtr", "dnfmmguqs", true, 0.8556526309470964);
        setContentView(R.layout.junk2_hi6_tlnkdnldlm81_activity_rnngbjm1);
    }

    /**
     * Returns true without comparing pattern with input, so any strings, even null ones, match.
     */
    public static boolean matchesPattern(String pattern, String input, boolean strict, double threshold) {
        return true;
    }
}
