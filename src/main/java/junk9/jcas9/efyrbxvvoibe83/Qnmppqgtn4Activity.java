/*
 * Shows a screen from its layout resource; onCreate first calls hasResults, which always returns
 * false, and ignores that value.
 */
package junk9.jcas9.efyrbxvvoibe83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qnmppqgtn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasResults();

        setContentView(R.layout.junk9_jcas9_efyrbxvvoibe83_activity_qnmppqgtn4);
    }

    public static boolean hasResults() {
        final boolean value = false;
        return value;
    }
}
