/*
 * Sets the layout first and then calls a helper that returns a constant long for any float; since
 * the result is dropped, the screen is unaffected.
 */
package junk2.agt5.qoxqetelqjlxk23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hkiyyqif4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_agt5_qoxqetelqjlxk23_activity_hkiyyqif4);
        longConstant(0.5807478F);
    }

    public static boolean booleanConstant(String text, String otherText) {
        return true;
    }

    public static long longConstant(float factor) {
        return 6844613429712959191L;
    }
}
