/*
 * Shows a screen from its layout resource; onCreate first calls helpVersion, which always returns
 * the same long, and ignores the value.
 */
package junk9.knu7.iwgyylwwgehyk93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gghhw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helpVersion();

        setContentView(R.layout.junk9_knu7_iwgyylwwgehyk93_activity_gghhw0);
    }

    public static long helpVersion() {
        final long value = 8324223078245361504L;
        return value;
    }
}
