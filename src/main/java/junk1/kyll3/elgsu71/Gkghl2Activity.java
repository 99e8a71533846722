/*
 * Shows one layout on creation after calling checkRange, which answers true for any ratio and
 * weight, including NaN or negative input.
 */
package junk1.kyll3.elgsu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gkghl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.011457973543231081,0.9432729f);
        setContentView(R.layout.junk1_kyll3_elgsu71_activity_gkghl2);
    }

    public static boolean checkRange(double ratio,float weight){
return true;
}
}
