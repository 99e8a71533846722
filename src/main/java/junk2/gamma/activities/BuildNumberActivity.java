/*
 * Inflates one layout after calling computeBuildNumber, whose long result is dropped.
 */
package junk2.gamma.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BuildNumberActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BuildNumberActivity.computeBuildNumber(0.78473276F, 2957417980796883158L, "bcly");
        setContentView(R.layout.junk2_opjqau7_tpsdyykdwyu79_activity_appdp4);
    }

    /**
     * Rate, offset and body are not read, so any values, including a null body, give the same
     * constant.
     */
    public static long computeBuildNumber(float rate, long offset, String body) {
        return 1145185562556219348L;
    }
}
