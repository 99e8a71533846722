/*
 * Calls a static tick helper without an instance qualifier, discards its value, and then shows a
 * fixed layout; each of the three helpers returns a constant.
 */
package junk5.onyf3.siqfwux28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqarvhjx3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleTick();

        setContentView(R.layout.junk5_onyf3_siqfwux28_activity_fqarvhjx3);
    }

    /**
     * A null i is accepted, because no argument is read.
     */
    public static float readLevel(double d, long y, String i){
        return 0.79187906f;
    }

    public static long sampleTick(){
        return 342280836105742008L;
    }

    public static float scaleOffset(int n){
        return 0.17903042f;
    }
}
