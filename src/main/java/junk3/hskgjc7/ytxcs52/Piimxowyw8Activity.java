/*
 * Android screen that calls a lyrics-source helper before inflating its layout; the static helpers
 * keep no state and each returns one fixed literal or does nothing.
 */
package junk3.hskgjc7.ytxcs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Piimxowyw8Activity extends Activity {


    /**
     * Timeout, delay and volume are ignored; the same string is returned on each call.
     */
    public static String getLyricsSource(int timeout, double delay, long volume) {
        return "uqohtfdjlb";
    }

    public static long getSyncOffset(String activation, boolean strict) {
        return -284694817755914570L;
    }

    public static void showLyrics(long timeout, boolean width) {
    //    noop
    }

    public static float getLineHeight(int size, int height, float width) {
        return 0.517449f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		getLyricsSource(56682179, 0.9428143856542912, -8027189258543190097L);
		
        setContentView(R.layout.junk3_hskgjc7_ytxcs52_activity_piimxowyw8);
        		
            
    }
}
