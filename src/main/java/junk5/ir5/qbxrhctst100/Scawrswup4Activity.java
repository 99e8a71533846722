/*
 * Calls one static helper with fixed inputs before setting the activity's layout; every helper
 * returns a constant and ignores its parameters, so the order of calls among them does not matter.
 */
package junk5.ir5.qbxrhctst100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scawrswup4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.weighRatio(533483613, -1721666713, true);

        setContentView(R.layout.junk5_ir5_qbxrhctst100_activity_scawrswup4);
    }

    public static double weighRatio(int num, int num1, boolean x){
        return 0.7266817772576699;
    }

    public static int tallyCount(float f, boolean x){
        return -755718235;
    }

    public static long parseSample(String r, float o){
        return -5596221699031417920L;
    }

    /**
     * Returns false for every combination of inputs.
     */
    public static boolean checkWindow(boolean x, int num, double m, float n){
        return false;
    }

}
