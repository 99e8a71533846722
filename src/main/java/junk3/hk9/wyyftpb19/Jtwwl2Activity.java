/*
 * Android screen that reads a fixed limit from a no-argument helper, then inflates its own layout
 * after the base Activity setup.
 */
package junk3.hk9.wyyftpb19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jtwwl2Activity extends Activity {

    public static int getResultLimit() {
        return 1870500650;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		getResultLimit();
		
        setContentView(R.layout.junk3_hk9_wyyftpb19_activity_jtwwl2);
        		
            
    }
}
