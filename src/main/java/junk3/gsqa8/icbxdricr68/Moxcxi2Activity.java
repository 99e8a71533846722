/*
 * Android screen that checks a flag helper, which returns true unconditionally, before inflating
 * its own layout after the base setup.
 */
package junk3.gsqa8.icbxdricr68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Moxcxi2Activity extends Activity {

    public static boolean isEnabled() {
        return true;
    }

    /**
     * The rate argument is not read; the result is a fixed long.
     */
    public static long getDelayNanos(float rate) {
        return 1084129858921960945L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		isEnabled();
		
        setContentView(R.layout.junk3_gsqa8_icbxdricr68_activity_moxcxi2);
        		
            
    }
}
