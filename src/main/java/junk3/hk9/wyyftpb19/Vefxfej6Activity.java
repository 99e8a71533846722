/*
 * Android screen that checks a route flag before inflating its layout; both flag helpers return
 * true on every call.
 */
package junk3.hk9.wyyftpb19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vefxfej6Activity extends Activity {

    public static String getMapStyle() {
        return "pgvnusfvmi";
    }

    /**
     * All four arguments are ignored, so the result is true for any input.
     */
    public static boolean isTrafficVisible(long delay, double offset, long seed, String label) {
        return true;
    }

    public static boolean isRouteActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		isRouteActive();
		
        setContentView(R.layout.junk3_hk9_wyyftpb19_activity_vefxfej6);
        		
            
    }
}
