/*
 * Calls a static index helper with fixed inputs and then sets a fixed layout; each helper returns
 * a constant boolean or int, whatever it receives.
 */
package junk5.ir5.qbxrhctst100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbrctpotl6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.selectIndex(-972828593, true, -1792656169, "nwjyni");

        setContentView(R.layout.junk5_ir5_qbxrhctst100_activity_xbrctpotl6);
    }

    public static int selectIndex(int num, boolean o, int num1, String u){
        return 2129613974;
    }

    public static boolean matchPattern(String e, double x, int num, int num1){
        return false;
    }

    public static boolean testThreshold(long p, double h, float y, float t){
        return false;
    }

    /**
     * Returns true even when s is null, since s is never read.
     */
    public static boolean acceptToken(String s, boolean t){
        return true;
    }
}
