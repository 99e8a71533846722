/*
 * Displays a fixed layout after calling labelFor(false), which returns the same String literal for
 * either flag value.
 */
package junk6.bjh2.mcnxcgacma44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwpkqt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelFor(false);

        setContentView(R.layout.junk6_bjh2_mcnxcgacma44_activity_nwpkqt1);
    }

    public static String labelFor(boolean key) {
        return "ccju";
    }
}
