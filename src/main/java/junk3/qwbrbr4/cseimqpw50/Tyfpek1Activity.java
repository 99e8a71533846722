/*
 * onCreate calls mixValues with two longs, ignores the double it returns, and then inflates the
 * layout. mixValues and currentStamp each return a fixed constant and share no state.
 */
package junk3.qwbrbr4.cseimqpw50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tyfpek1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     mixValues(135140240945868739L, -7757210953000377487L);

        setContentView(R.layout.junk3_qwbrbr4_cseimqpw50_activity_tyfpek1);
    }

	    public static long currentStamp() {
        return -4336756652630246378L;
    }

    public static double mixValues(long min, long n) {
        return 0.8464530344734549;
    }
}
