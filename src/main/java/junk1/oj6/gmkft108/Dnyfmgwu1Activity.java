/*
 * Sets one layout on creation after calling computeBias, a no-argument helper that always returns
 * the same float between zero and one.
 */
package junk1.oj6.gmkft108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dnyfmgwu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias();
        setContentView(R.layout.junk1_oj6_gmkft108_activity_dnyfmgwu1);
    }

    public static float computeBias(){
return 0.39913774f;
}
}
