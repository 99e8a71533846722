/*
 * Calls a single stateless helper when created, then sets the fixed layout.
 */
package junk1.si5.elkphhgcg49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Koobrqewm5Activity extends Activity{
/**
 * Maps every int to one negative constant.
 */
public static int mapIndex(int i) {
        return -199825557;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         mapIndex(885158472);
        setContentView(R.layout.junk1_si5_elkphhgcg49_activity_koobrqewm5);
    }}
