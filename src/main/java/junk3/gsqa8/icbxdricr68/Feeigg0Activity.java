/*
 * Android screen that sets up the base Activity, inflates its layout, then calls a status helper
 * that returns one fixed string for any code, such as the one passed here.
 */
package junk3.gsqa8.icbxdricr68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Feeigg0Activity extends Activity {

    public static int getMaxRetries() {
        return -1770180709;
    }

    public static String getStatusText(int status) {
        return "dmosdqxf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
        setContentView(R.layout.junk3_gsqa8_icbxdricr68_activity_feeigg0);
        		
		getStatusText(1932024374);
            
    }
}
