/*
 * Sets one layout on creation after calling computeLimit, a no-argument helper that always returns
 * the same negative int.
 */
package junk1.kyll3.elgsu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xviwta7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit();
        setContentView(R.layout.junk1_kyll3_elgsu71_activity_xviwta7);
    }

    public static int computeLimit(){
return -1256911549;
}
}
