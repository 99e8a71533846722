/*
 * Only sets its layout in onCreate; formatCode and toMillis return fixed values and ignore their
 * inputs.
 */
package junk7.up3.qrevogakqpysxh104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ypebk3Activity extends Activity {

    public static String formatCode(String codeIn, boolean isFlag) {
        return "urpla";
    }

    /**
     * toMillis does not scale delaySeconds, so 1.0 and 0.0 map to the same long.
     */
    public static long toMillis(double delaySeconds) {
        return -2709432405503987364L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_up3_qrevogakqpysxh104_activity_ypebk3);
    }
}
