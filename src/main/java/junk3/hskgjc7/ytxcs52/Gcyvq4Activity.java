/*
 * Android screen that calls a speed helper before inflating its layout; each static helper returns
 * a fixed literal, so calling them in any order gives the same values.
 */
package junk3.hskgjc7.ytxcs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gcyvq4Activity extends Activity {

    public static String getTrackTitle() {
        return "hkd";
    }

    public static long getTrackOffset(float input, boolean seed, long timeout) {
        return -6346599589162271499L;
    }

    public static float getVolumeLevel(float timeout, long delay, String tag) {
        return 0.41106415f;
    }

    /**
     * The strict and flag booleans and the offset are ignored.
     */
    public static float getSpeedFactor(boolean strict, long offset, boolean flag) {
        return 0.8147337f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		getSpeedFactor(false, -3794285802694469688L, true);
		
        setContentView(R.layout.junk3_hskgjc7_ytxcs52_activity_gcyvq4);
        		
            
    }
}
