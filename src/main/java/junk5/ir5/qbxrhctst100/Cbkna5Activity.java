/*
 * Shows a fixed layout on creation and calls one static helper on the way; each helper ignores its
 * arguments and returns a constant, keeping no state.
 */
package junk5.ir5.qbxrhctst100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cbkna5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ir5_qbxrhctst100_activity_cbkna5);
        // The float that comes back is discarded, and running after setContentView does no harm
        // because the helper reads no views.
        this.sampleFloat(0.7237304f, 1610205891, true, 6505515780394801780L);
    }

    public static double scaleTime(long n){
        return 0.22478699731551333;
    }

    public static long sampleLong(float f, int num){
        return 5127192478009258346L;
    }

    public static float sampleFloat(float f, int num, boolean u, long l){
        return 0.11194533f;
    }

    public static boolean checkFlag(int n,long k){
        return true;
    }

    public static String label(){
        return "jyjjmdvhel";
    }
}
