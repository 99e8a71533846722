/*
 * Shows one layout on creation after calling checkValid, which returns true for every delta, ratio
 * and prefix, so a null prefix does not throw.
 */
package junk1.occkp1.kapclb20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqevuv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkValid(0.46191007f,0.049134016f,"krtck");
        setContentView(R.layout.junk1_occkp1_kapclb20_activity_dqevuv3);
    }

    public static boolean checkValid(float delta,float ratio,String prefix){
return true;
}
}
