/*
 * Android screen that calls a static seed-mixing helper and then inflates its layout; all three
 * helpers return fixed values and read none of their parameters.
 */
package junk6.xisf3.hofauihhqfurk111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Baagoh2Activity extends Activity {

    public static String formatKey(long count){
        return "ire";
    }
    public static float weightOf(long score, boolean ok, String name, long count){
        return 0.7202438F;
    }
    /**
     * No mixing is performed: any offset and count give the same long, so the literals in onCreate
     * do not affect the result.
     */
    public static long mixSeeds(long offset, long count){
        return 5986549304674176050L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeeds(5171746510788129224L, 1664065208071215615L);
        setContentView(R.layout.junk6_xisf3_hofauihhqfurk111_activity_baagoh2);
    }
}
