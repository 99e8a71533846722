/*
 * Activity that calls buildMessage, which returns the same fixed string for any flag and text,
 * before inflating its single layout resource.
 */
package junk3.mnk9.sugpgjs67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jasyy3Activity extends Activity {
    public static String buildMessage(boolean metric, String threshold) {
        return "kflu";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);buildMessage(true, "yos");
        setContentView(R.layout.junk3_mnk9_sugpgjs67_activity_jasyy3);
    }
}
