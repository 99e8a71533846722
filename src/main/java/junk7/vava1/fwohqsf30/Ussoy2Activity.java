/*
 * Sets its layout on creation after calling encodeCode and ignoring the result; both helpers
 * return constants.
 */
package junk7.vava1.fwohqsf30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ussoy2Activity extends Activity {

    public static int readCode(boolean visible, int score, double expiryTs, boolean deleted) {
        return 906532679;
    }

    /**
     * encodeCode does not read userName or expiry, so every call yields the same string.
     */
    public static String encodeCode(String userName, double expiry) {
        return "lwleonp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeCode("fejwbo",0.005725735564707235);
        setContentView(R.layout.junk7_vava1_fwohqsf30_activity_ussoy2);
    }
}
