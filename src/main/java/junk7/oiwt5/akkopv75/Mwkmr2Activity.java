/*
 * Displays one screen from a fixed layout and adds a static score helper that returns the same
 * float whatever its four arguments are.
 */
package junk7.oiwt5.akkopv75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mwkmr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_oiwt5_akkopv75_activity_mwkmr2);
    }

    public static float computeScore(int size, double rating, long timeStamp, String questionStr) {
        return 0.87352073F;
    }


}
