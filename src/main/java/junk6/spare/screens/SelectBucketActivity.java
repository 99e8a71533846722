/*
 * Screen that inflates its layout and then calls selectBucket, ignoring its answer. selectBucket
 * returns one constant for any factors or text, so every input maps to the same int, and labelFor
 * likewise returns a fixed string.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SelectBucketActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_obtpr1_yqxwnf3_activity_ivtffjaql6);
        selectBucket(0.46945214F, "qva", 0.85439026F);
    }

    public static int selectBucket(float factor, String text, float otherFactor) {
        return 1316852624;
    }

    public static String labelFor(long stamp, double amount) {
        return "ykes";
    }
}
