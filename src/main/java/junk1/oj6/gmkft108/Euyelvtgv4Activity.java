/*
 * Shows one layout on creation after calling computeToken. Both static helpers return fixed longs;
 * computeToken ignores its prefix, strict flag and variance, and computeSalt takes no input.
 */
package junk1.oj6.gmkft108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Euyelvtgv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken("qbhhvgyr",false,0.26403964f);
        setContentView(R.layout.junk1_oj6_gmkft108_activity_euyelvtgv4);
    }

    public static long computeToken(String prefix,boolean strict,float variance){
return 3051677360042132025L;
}

public static long computeSalt(){
return -4086601343558908412L;
}
}
