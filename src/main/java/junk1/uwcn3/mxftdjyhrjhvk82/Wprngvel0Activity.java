/*
 * Sets the layout after calling an empty static method with a double. Of the other two helpers,
 * one does nothing and the other returns false for any input.
 */
package junk1.uwcn3.mxftdjyhrjhvk82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wprngvel0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ignoreRatio(0.3479345452672341);
        setContentView(R.layout.junk1_uwcn3_mxftdjyhrjhvk82_activity_wprngvel0);
    }

    public static boolean booleanConstant(long value, long otherValue, int number, float factor) {
        return false;
    }

    public static void ignoreRatio(double ratio) {
    }

    public static void ignoreText(String text, long value) {
    }
}
