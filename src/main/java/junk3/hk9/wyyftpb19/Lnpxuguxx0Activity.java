/*
 * Android screen that queries a scroll-speed helper before inflating its own layout; the static
 * helpers keep no state and return fixed literals.
 */
package junk3.hk9.wyyftpb19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lnpxuguxx0Activity extends Activity {

    /**
     * Neither the hash nor the offset affects the fixed float that is returned.
     */
    public static float getScrollSpeed(String hash, long offset) {
        return 0.23296642f;
    }

    public static int getMenuIndex(String path) {
        return -340882643;
    }

    public static int getDefaultTab() {
        return 1257898952;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		getScrollSpeed("cylo", 3213885947819461977L);
		
        setContentView(R.layout.junk3_hk9_wyyftpb19_activity_lnpxuguxx0);
        		
            
    }
}
