/*
 * Activity that, in onCreate, calls fetchToken, which returns a fixed long, and then inflates its
 * single layout resource.
 */
package junk3.iqnrr5.kegftwjcsm53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pdfyu0Activity extends Activity {
    public static long fetchToken() {
        return -8022910505928273521L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);fetchToken();
        setContentView(R.layout.junk3_iqnrr5_kegftwjcsm53_activity_pdfyu0);
    }
}
