/*
 * Android screen that inflates its layout and then calls an id helper; each static helper ignores
 * its arguments and returns a fixed literal.
 */
package junk3.hskgjc7.ytxcs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tnlfleuy5Activity extends Activity {

    public static double getGenreWeight(int height) {
        return 0.858789612629143d;
    }

    public static long getGenreCode(String label, boolean flag, String hash, long key) {
        return -6029934394775315571L;
    }

    public static float getGenreScore(String tag, int offset) {
        return 0.934569f;
    }

    /**
     * The code argument is not read; whatever long is passed, the same negative long is returned.
     */
    public static long getGenreId(long code) {
        return -1116881515976546365L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
        setContentView(R.layout.junk3_hskgjc7_ytxcs52_activity_tnlfleuy5);
        		
		getGenreId(6035029975960354140L);
            
    }
}
