/*
 * Inflates a single layout in onCreate after calling computeRatio; each static helper here returns
 * a constant and ignores its arguments, so no state passes between them.
 */
package junk1.kyll3.elgsu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aopchnr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(6524820888777989633L,true);
        setContentView(R.layout.junk1_kyll3_elgsu71_activity_aopchnr3);
    }

    public static double computeRatio(long seed,boolean allowNegative){
return 0.8238395668252505;
}

public static String computeLabel(int size,int scale){
return "xnd";
}
}
