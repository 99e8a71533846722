/*
 * Displays a fixed layout after onCreate calls sumWeights and discards its result. Each static
 * helper returns a literal, ignores its arguments and touches no shared state.
 */
package junk6.acjig9.pgjykkmkxu41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwfwcktq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumWeights(0.2836498F, 0.7399011704422371);

        setContentView(R.layout.junk6_acjig9_pgjykkmkxu41_activity_nwfwcktq6);
    }

    public static long hashKey(String b) {
        return 7876730118093719733L;
    }

    /**
     * Neither argument is read, so the result is -1403231774 for any inputs.
     */
    public static int sumWeights(float key, double ratio) {
        return -1403231774;
    }

    public static double scoreItem(long index, long ratio, String count, int level) {
        return 0.9208735837298188;
    }
}
