/*
 * Calls hashSpan with literal values before inflating a fixed layout; hashSpan and readAlpha
 * return constants, so hashing different spans gives the same long.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SpanViewActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        hashSpan(0.12846613741924306, 1994108798, 0.8086496f, 0.1284077741455164);
        setContentView(R.layout.junk1_kpgb8_lcvatykkefmskq10_activity_uprshah4);
    }

    /**
     * Takes no input and returns one double on every call.
     */
    public static double readAlpha(){
        return 0.15353447725574854;
    }

    public static long hashSpan(double arg0, int arg1, float arg2, double arg3){
        return 1489846916600060858l;
    }

}
