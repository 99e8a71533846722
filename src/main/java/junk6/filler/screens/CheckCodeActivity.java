/*
 * Screen that shows one fixed layout after calling checkCode, whose result is dropped. The static
 * helpers read no fields and ignore their arguments, so each returns the same constant for any
 * input, null included.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CheckCodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkCode("ctdlompnt");
        setContentView(R.layout.junk6_maja0_anefyrgcvoq27_activity_bpdokl4);
    }

    public static String buildLabel() {
        return "oufnhfmheq";
    }

    public static int computeCount(int count, float factor) {
        return 97910167;
    }

    public static boolean checkCode(String text) {
        return false;
    }

    public static boolean isReady() {
        return false;
    }
}
