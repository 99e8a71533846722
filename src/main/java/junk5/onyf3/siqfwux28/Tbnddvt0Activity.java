/*
 * Calls one static helper with fixed inputs, drops the long it returns, and shows a fixed layout;
 * each helper yields a constant and reads no state.
 */
package junk5.onyf3.siqfwux28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbnddvt0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.trackIndex(-437330368, 0.70458966f);

        setContentView(R.layout.junk5_onyf3_siqfwux28_activity_tbnddvt0);
    }

    public static long trackIndex(int num, float c){
        return 662825076684411084L;
    }

    public static int readTally(){
        return -1518957369;
    }

    /**
     * Returns the same double for every q and num.
     */
    public static double scoreOffset(long q, int num){
        return 0.9390420613413761;
    }

    public static double scoreSpan(long n, boolean g){
        return 0.729234928585032;
    }
}
