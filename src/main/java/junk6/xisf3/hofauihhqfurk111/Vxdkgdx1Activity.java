/*
 * Android screen that calls a static span helper with literal arguments and then inflates its
 * layout; the three helpers return a fixed string, long and boolean.
 */
package junk6.xisf3.hofauihhqfurk111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vxdkgdx1Activity extends Activity {

    public static String titleText(){
        return "pmha";
    }
    public static long spanLength(int ratio, double count, long flag, float value){
        return -3065281361048794918L;
    }
    /**
     * Returns true for any key pieces, null included, so validation never rejects input.
     */
    public static boolean validateKey(String size, boolean valid, float count, String text){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned is not kept.
        spanLength(1822544023, 0.7342040754024969, -6210773829439047815L, 0.17807484F);
        setContentView(R.layout.junk6_xisf3_hofauihhqfurk111_activity_vxdkgdx1);
    }
}
