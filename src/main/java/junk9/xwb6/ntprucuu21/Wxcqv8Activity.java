/*
 * Activity that sets its layout first and then calls getRetryCount. getRetryCount returns a fixed
 * negative int for any arguments, and onCreate ignores it.
 */
package junk9.xwb6.ntprucuu21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxcqv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_xwb6_ntprucuu21_activity_wxcqv8);

        getRetryCount(-6968114744625564346L, "xvppbub");
    }

    public static int getRetryCount(long valOne, String valTwo) {
        return -296850654;
    }
}
