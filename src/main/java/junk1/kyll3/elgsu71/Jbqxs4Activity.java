/*
 * Sets one layout on creation after calling computeWeight. The two static helpers share no state
 * and each returns a constant, so computeKey accepts a null label without failing.
 */
package junk1.kyll3.elgsu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jbqxs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-9187040746630296895L,-225213789209499842L);
        setContentView(R.layout.junk1_kyll3_elgsu71_activity_jbqxs4);
    }

    public static float computeWeight(long basis,long offset){
return 0.1055513f;
}

public static long computeKey(String label,long seed,double factor){
return -1384336928937406983L;
}
}
