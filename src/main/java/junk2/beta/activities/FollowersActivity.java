/*
 * Inflates one layout after calling countFollowers. The five static helpers either have empty
 * bodies or return constants, and none of them reads any argument.
 */
package junk2.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FollowersActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its negative int result is discarded, so nothing on this screen depends on it.
        FollowersActivity.countFollowers("ntftjc", 0.7618741F, 2895727358134496676L);
        setContentView(R.layout.junk2_lodouf6_fyxsba2_activity_oyokygqt3);
    }

    /**
     * Has an empty body, so calling it has no effect for any discount.
     */
    public static void updateAvatar(float discount) {
    }

    public static String formatJoinDate(boolean active, long base) {
        return "rapcqsfw";
    }

    public static int countFollowers(String total, float timestamp, long min) {
        return -1259253506;
    }

    public static int sumPoints(String score, double quantity, int timestamp, int quantity2) {
        return -1898110931;
    }

    public static long lookupHandle(String price, int min, String peakIdx) {
        return -3894378669806042476L;
    }
}
