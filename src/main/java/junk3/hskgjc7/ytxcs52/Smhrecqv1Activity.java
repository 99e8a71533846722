/*
 * Android screen that reads a frequency helper before inflating its layout; the helpers keep no
 * state, so start and stop may be called in any order with the same effect.
 */
package junk3.hskgjc7.ytxcs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Smhrecqv1Activity extends Activity {

    public static int getSignalStrength(int height, boolean width) {
        return -2107734592;
    }

    public static void stopStation() {
    //    noop
    }

    public static void startStation() {
    //    noop
    }

    public static String getStationName() {
        return "yrctrf";
    }

    /**
     * Returns one fixed negative int for any strict flag, factor and offset.
     */
    public static int getFrequency(boolean strict, float factor, long offset) {
        return -1414173997;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		getFrequency(false, 0.73431176f, -5856429038442749437L);
		
        setContentView(R.layout.junk3_hskgjc7_ytxcs52_activity_smhrecqv1);
        		
            
    }
}
