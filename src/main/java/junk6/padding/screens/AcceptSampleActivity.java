/*
 * Screen that calls acceptSample with literal values, discards the answer and inflates its layout.
 * The static helpers read no state and ignore their parameters, so acceptSample returns false for
 * every input, isEvenStep returns true even for odd counts, and countRetries returns one fixed
 * int.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AcceptSampleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptSample(0.9415544255196212, true);
        setContentView(R.layout.junk6_oap7_jtdyhxectgi4_activity_uivlrmd2);
    }

    public static double blendScore(float factor, float otherFactor, float thirdFactor, String text) {
        return 0.19549324977520022;
    }

    public static boolean acceptSample(double amount, boolean flag) {
        return false;
    }

    public static int countRetries() {
        return 1287474932;
    }

    public static boolean isEvenStep(int count) {
        return true;
    }

    public static long hashToken(String text, long stamp, double amount) {
        return -2710399428573805290L;
    }
}
