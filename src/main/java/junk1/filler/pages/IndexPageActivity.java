/*
 * Inflates a fixed layout on creation after calling pickIndex with literal arguments; pickIndex,
 * readWeight and measureWidth each return one constant regardless of input.
 */
package junk1.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        pickIndex(0.2496691065933414, -1936743554, 7650105025221216938l);
        setContentView(R.layout.junk1_iksw3_ihohdtiarn1_activity_rynsjy2);
    }

    public static int pickIndex(double arg0, int arg1, long arg2){
        return 1183009976;
    }

    public static double readWeight(){
        return 0.49352858003309463;
    }

    /**
     * Returns the same width for any string, including null or empty, since arg0 is never read.
     */
    public static float measureWidth(String arg0, float arg1){
        return 0.4595536f;
    }

}
