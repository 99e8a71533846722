/*
 * Android screen that calls a retention helper with a negative offset before inflating its layout;
 * every static helper returns a fixed literal and keeps no state.
 */
package junk3.hk9.wyyftpb19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wquewfl5Activity extends Activity {

    public static boolean isSyncEnabled(long value, boolean mode) {
        return true;
    }

    public static long getMessageDelay(double timeout) {
        return 8175750454383370412L;
    }

    /**
     * The offset passed in is not read; the same negative long is returned, so a negative input is
     * not an error.
     */
    public static long getRetentionTime(long offset) {
        return -939513421946315432L;
    }

    public static float getTypingSpeed(boolean mode, boolean seed, boolean revision, long length) {
        return 0.44859916f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		getRetentionTime(-3139934738243696158L);
		
        setContentView(R.layout.junk3_hk9_wyyftpb19_activity_wquewfl5);
        		
            
    }
}
