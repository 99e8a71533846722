/*
 * Inflates one layout, then calls isBalanceLocked and ignores its answer. Both checks return fixed
 * booleans.
 */
package junk2.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BalanceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_opjqau7_tpsdyykdwyu79_activity_yrwgcpd5);
        BalanceActivity.isBalanceLocked(-8675865200179965387L, -2064045442, 0.9632826588463255D);
    }

    /**
     * Returns true for every combination of top, min and max.
     */
    public static boolean isBalanceLocked(long top, int min, double max) {
        return true;
    }

    /**
     * Returns false for any input, including null strings.
     */
    public static boolean verifyCode(String city, int country, String query, int token) {
        return false;
    }
}
