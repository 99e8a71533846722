/*
 * Android screen that asks a playlist helper for a name, then inflates its layout after the base
 * setup; the static helpers are stateless and each returns one fixed value.
 */
package junk3.hskgjc7.ytxcs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxmmdrvse6Activity extends Activity {

    public static String getSortOrder(boolean flag, String tag) {
        return "votf";
    }

    public static boolean isShuffled(double width) {
        return false;
    }

    /**
     * None of the four inputs is read, including both revision arguments, so the same short string
     * is returned for any call.
     */
    public static String getPlaylistName(boolean revision, long height, int width, int revision2) {
        return "ooc";
    }

    public static String getOwnerName(long delay, float timeout, int length) {
        return "aiadyjsmda";
    }

    public static String getDescription(double input, int height, long seed) {
        return "asc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                                    
		getPlaylistName(false, -5637954932242652736L, 1323834667, 58407644);
		
        setContentView(R.layout.junk3_hskgjc7_ytxcs52_activity_mxmmdrvse6);
        		
            
    }
}
