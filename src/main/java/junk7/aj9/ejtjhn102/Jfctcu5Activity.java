/*
 * onCreate calls a no-argument helper, discards its double, and then inflates a fixed layout; the
 * other helpers return constants no matter what they are passed.
 */
package junk7.aj9.ejtjhn102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jfctcu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFactor();

        setContentView(R.layout.junk7_aj9_ejtjhn102_activity_jfctcu5);
    }

    public static double computeFactor() {
        return 0.3481755844033345;
    }

    public static float computeRatio(String firstText, long longValue, String secondText) {
        return 0.36134976F;
    }

    /**
     * Returns the same literal string for any arguments, so it never reads text and null is
     * accepted.
     */
    public static String buildLabel(String text, float firstFloatValue, long longValue, float secondFloatValue) {
        return "spqhydroq";
    }

    public static float computeHeight(long longValue, int intValue, double doubleValue, String text) {
        return 0.70508695F;
    }
}
