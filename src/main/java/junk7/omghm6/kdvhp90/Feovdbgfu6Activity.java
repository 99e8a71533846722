/*
 * Displays one screen from a fixed layout, first passing a long literal to a static interval
 * setter in a class with no fields to update.
 */
package junk7.omghm6.kdvhp90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Feovdbgfu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setInterval(4483391712132453905L);
        setContentView(R.layout.junk7_omghm6_kdvhp90_activity_feovdbgfu6);
    }

    public static void setInterval(long interval) {
    }


}
