/*
 * Android screen that checks a readiness helper and then inflates its own layout after the base
 * setup; the helpers keep no state.
 */
package junk3.hk9.wyyftpb19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhprtiubx7Activity extends Activity {

    public static void clearCache(long value) {
    //    noop
    }

    public static boolean isCheckoutReady() {
        return true;
    }

    /**
     * Returns one fixed negative long regardless of factor, size or timeout.
     */
    public static long getExpiryTime(double factor, String size, int timeout) {
        return -3624124288675670729L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		isCheckoutReady();
		
        setContentView(R.layout.junk3_hk9_wyyftpb19_activity_bhprtiubx7);
        		
            
    }
}
