/*
 * Activity that calls wrapText, which returns one fixed string whatever its text or number, and
 * then inflates its layout.
 */
package junk4.tux1.cyayelurinsc86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yymciwb3Activity extends Activity {
    public static String wrapText(String text, long number) {
        return "vtrfgeymso";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText("rwk", 1940606019740579178L);
        setContentView(R.layout.junk4_tux1_cyayelurinsc86_activity_yymciwb3);
    }

}
