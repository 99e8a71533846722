/*
 * Shows a screen from its layout resource; onCreate first calls contactId and ignores its long
 * result. contactGroup and contactId return constants regardless of their inputs, and
 * markContacted has an empty body, so nothing is stored between calls.
 */
package junk9.knu7.iwgyylwwgehyk93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlvmwwxxw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contactId(-1728082586, 0.08432482661979845, 0.71511173F, "wlrdjq");

        setContentView(R.layout.junk9_knu7_iwgyylwwgehyk93_activity_mlvmwwxxw2);
    }

    public static String contactGroup(double capacity, String tag, String payload) {
        final String value = "stfxkiwnd";
        return value;
    }

    public static long contactId(int priority, double retention, float timeout, String host) {
        final long value = -4138535354728304993L;
        return value;
    }

    public static void markContacted(double segment, boolean shouldArchive) {
    }
}
