/*
 * Screen whose onCreate runs the empty initView before inflating its layout; fetchHint returns a
 * fixed string and is not called here.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class InitViewActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setContentView(R.layout.junk6_maja0_anefyrgcvoq27_activity_ptcqsfvjp5);
    }

    public static String fetchHint() {
        return "voua";
    }

    public static void initView() {
    }
}
