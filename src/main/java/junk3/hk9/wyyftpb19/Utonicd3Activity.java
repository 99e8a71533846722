/*
 * Android screen that performs only the base Activity setup and then inflates its own layout; its
 * static helpers hold no state and the non-void ones return fixed values.
 */
package junk3.hk9.wyyftpb19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Utonicd3Activity extends Activity {

    public static boolean isFlashOn() {
        return false;
    }

    public static void notifyUpload(String title) {
    //    noop
    }

    public static String getTitleText() {
        return "nhufuj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
        setContentView(R.layout.junk3_hk9_wyyftpb19_activity_utonicd3);
        		
            
    }
}
