/*
 * Android screen that calls a static permission check and then inflates its layout; its four
 * static helpers return fixed answers and read none of their arguments.
 */
package junk6.xisf3.hofauihhqfurk111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gdigg4Activity extends Activity {

    public static double fractionPart(double size, int count){
        return 0.9779827699377645;
    }
    public static boolean isEligible(int count){
        return true;
    }
    public static boolean isWithin(int offset, double size){
        return true;
    }
    /**
     * Returns false for every combination of inputs, while isEligible and isWithin always return
     * true.
     */
    public static boolean isAllowed(long size, double value, String kind, float ratio){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result decides nothing, so the layout is set in every case.
        isAllowed(4776288315164592796L, 0.7233294447398164, "mlw", 0.4393329F);
        setContentView(R.layout.junk6_xisf3_hofauihhqfurk111_activity_gdigg4);
    }
}
