/*
 * Android screen that runs the base Activity setup, then inflates its own layout; its static
 * helpers hold no state and return fixed literals.
 */
package junk3.gsqa8.icbxdricr68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Clbevea3Activity extends Activity {

    /**
     * All four parameters are ignored, so every call yields the same long.
     */
    public static long getTimeoutMillis(boolean stamp, long value, String hash, float factor) {
        return 251407825157282635L;
    }

    public static String getTagPrefix() {
        return "rwk";
    }

    public static float getScaleFactor(boolean enabled) {
        return 0.64372534f;
    }

    public static int getRetryLimit() {
        return -1553303677;
    }

    public static double getScanDelay(int mode, long offset, int width, long timeout) {
        return 0.358733038014002d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base call must come first, as Android requires it before any other setup.
        super.onCreate(savedInstanceState);
                                    
        getTagPrefix();
        
        setContentView(R.layout.junk3_gsqa8_icbxdricr68_activity_clbevea3);
                    
    }
}
