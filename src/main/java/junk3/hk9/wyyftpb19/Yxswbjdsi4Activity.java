/*
 * Android screen that asks a playback-rate helper for a value, then inflates its own layout after
 * the base setup; the helpers keep no state between calls.
 */
package junk3.hk9.wyyftpb19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxswbjdsi4Activity extends Activity {

    public static void playClip(String path, double delay, float offset, String activation) {
    //    noop
    }

    public static void pauseClip(double rate, float width) {
    //    noop
    }

    public static int getBufferSize(int offset, String activation, float volume) {
        return -544426853;
    }

    /**
     * Returns one fixed double whatever factor and label are given, so a null label is accepted
     * too.
     */
    public static double getPlaybackRate(float factor, String label) {
        return 0.7522746192452417d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		getPlaybackRate(0.0010078549f, "csxfpjw");
		
        setContentView(R.layout.junk3_hk9_wyyftpb19_activity_yxswbjdsi4);
        		
            
    }
}
