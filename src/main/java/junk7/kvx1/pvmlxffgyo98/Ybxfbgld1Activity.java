/*
 * Passes a fixed long to a helper that returns the same string for any input, discards it, and
 * inflates a fixed layout.
 */
package junk7.kvx1.pvmlxffgyo98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybxfbgld1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTitle(1998029500782806506L);

        setContentView(R.layout.junk7_kvx1_pvmlxffgyo98_activity_ybxfbgld1);
    }

    public static String buildTitle(long longValue) {
        return "dehp";
    }
}
