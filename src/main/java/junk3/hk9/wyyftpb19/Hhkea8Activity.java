/*
 * Android screen that checks a load flag, which is fixed at true, then inflates its layout once
 * the base setup has run.
 */
package junk3.hk9.wyyftpb19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hhkea8Activity extends Activity {

    public static long getOrderId(int revision, double offset, float length) {
        return -394068632435082916L;
    }

    /**
     * The float, int and double inputs are not used; the same negative int is returned.
     */
    public static int getFeeAmount(float volume, int length, double delay) {
        return -291416129;
    }
    public static boolean isLoaded() {
        return true;
    }
    public static int getPageCount(String size, String prefix, int revision) {
        return -999137494;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		isLoaded();
		
        setContentView(R.layout.junk3_hk9_wyyftpb19_activity_hhkea8);
        		
            
    }
}
