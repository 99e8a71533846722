/*
 * Android screen that runs the base setup, inflates its layout, then reads an offset helper that
 * returns one fixed negative int and takes no input.
 */
package junk3.gsqa8.icbxdricr68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwtyxby4Activity extends Activity {

    public static int getCounterOffset() {
        return -1640995959;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
        setContentView(R.layout.junk3_gsqa8_icbxdricr68_activity_lwtyxby4);
        		
		getCounterOffset();
            
    }
}
