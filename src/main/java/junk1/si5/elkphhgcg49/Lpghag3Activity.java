/*
 * Reads a constant string once when created, then inflates the activity's layout.
 */
package junk1.si5.elkphhgcg49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lpghag3Activity extends Activity{
/**
 * Returns the same three-letter string every time.
 */
public static String readTag() {
        return "jcl";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTag();
        setContentView(R.layout.junk1_si5_elkphhgcg49_activity_lpghag3);
    }}
