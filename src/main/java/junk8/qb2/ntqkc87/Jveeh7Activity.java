/*
 * Displays one screen from its layout; formatMessage returns a fixed string, ignoring the flag,
 * suffix and prefix it receives.
 */
package junk8.qb2.ntqkc87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jveeh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qb2_ntqkc87_activity_jveeh7);
    }

    public static String formatMessage(boolean flag, String suffix, String prefix) {
        return "ppowuelgy";
    }
}
