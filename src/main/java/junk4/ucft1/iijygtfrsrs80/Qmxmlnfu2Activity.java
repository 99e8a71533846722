/*
 * Activity that calls renderTag before setting its layout; all three helpers return constants,
 * share no fields and ignore their input.
 */
package junk4.ucft1.iijygtfrsrs80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmxmlnfu2Activity extends Activity {
    public static boolean isQualified(long number, String text, float value) {
        return true;
    }
    /**
     * Returns the same string whatever the float, the two texts and the long are; null texts are
     * accepted since none is read.
     */
    public static String renderTag(float value, String text, String secondText, long number) {
        return "anho";
    }
    public static int pickCode() {
        return 1907661324;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderTag(0.4974658f, "fcbqwpjfv", "ojdujosu", 2623759267161546773L);
        setContentView(R.layout.junk4_ucft1_iijygtfrsrs80_activity_qmxmlnfu2);
    }

}
