/*
 * Calls one static helper and then sets this activity's fixed layout; each helper returns a
 * constant or does nothing, whatever its arguments.
 */
package junk5.ir5.qbxrhctst100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxbuhp2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is discarded, and calling it before setContentView is fine because
        // the helper touches no views.
        this.describeValue(0.08880925f);

        setContentView(R.layout.junk5_ir5_qbxrhctst100_activity_hxbuhp2);
    }

    public static String describeValue(float f){
        return "ylqf";
    }

    public static long computeStamp(float f, boolean u){
        return 2729432402002590602L;
    }

    public static void recordMeasure(double d, String j, double h, int num){
    }

}
