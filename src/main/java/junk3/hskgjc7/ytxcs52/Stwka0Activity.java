/*
 * Android screen that asks an episode-length helper for a value before inflating its layout; the
 * static helpers are stateless and return fixed literals.
 */
package junk3.hskgjc7.ytxcs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stwka0Activity extends Activity {

    /**
     * Volume and timeout do not affect the long that is returned.
     */
    public static long getEpisodeLength(double volume, int timeout) {
        return 4241785725282718962L;
    }
    public static boolean isPlayable(long seed) {
        return true;
    }

    public static int getEpisodeCount(boolean height, double width) {
        return 1336802342;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		getEpisodeLength(0.5481254317846501, -1912436080);
		
        setContentView(R.layout.junk3_hskgjc7_ytxcs52_activity_stwka0);
        		
            
    }
}
