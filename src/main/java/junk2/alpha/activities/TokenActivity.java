/*
 * Inflates one layout after calling resolveToken and dropping its result. The three static helpers
 * each return a constant regardless of their arguments.
 */
package junk2.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TokenActivity.resolveToken(false, "uio");
        setContentView(R.layout.junk2_ilf6_dxsix77_activity_gnxeyvdw2);
    }

    public static long resolveToken(boolean enabled, String label) {
        return 4078326958581322038L;
    }

    /**
     * Any stamp, including zero or a negative value, yields the same string.
     */
    public static String formatLabel(long stamp) {
        return "digqwba";
    }

    public static double sampleRate() {
        return 0.19641404438122756D;
    }
}
