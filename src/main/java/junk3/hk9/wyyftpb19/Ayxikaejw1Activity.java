/*
 * Android screen that asks a batch-size helper for a value and then inflates its own layout after
 * the base setup; the static helpers keep no state and each returns a fixed literal.
 */
package junk3.hk9.wyyftpb19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ayxikaejw1Activity extends Activity {

    public static String getNickname(double length) {
        return "ikqhv";
    }

    public static float getAlphaRatio(float factor, long timeout, String path, int length) {
        return 0.68322825f;
    }
    public static long getSessionTimeout(String tag, double factor, long value, long delay) {
        return 6119253102962544405L;
    }

    /**
     * All four arguments, including the long offset, are ignored, so the result is the same
     * positive int on every call.
     */
    public static int getBatchSize(int mode, long offset, int revision, float factor) {
        return 932566192;
    }

    public static double computeRatio(int index, int height, int index2, double length) {
        return 0.3460188606832074d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		getBatchSize(63561083, 6911765401908395509L, 42914321, 0.9005104f);
		
        setContentView(R.layout.junk3_hk9_wyyftpb19_activity_ayxikaejw1);
        		
            
    }
}
