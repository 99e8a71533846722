/*
 * Calls readScale with a literal long and float, then inflates a fixed layout; readScale returns
 * one float and isSelected returns true for any arguments.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleViewActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        readScale(-1686895460387557612l, 0.6402867f);
        setContentView(R.layout.junk1_kpgb8_lcvatykkefmskq10_activity_dxdirclo3);
    }

    public static float readScale(long arg0, float arg1){
        return 0.5563747f;
    }

    /**
     * Null strings are accepted, since no argument is read.
     */
    public static boolean isSelected(float arg0, String arg1, double arg2, String arg3){
        return true;
    }

}
