/*
 * Shows a fixed layout on creation after calling parseRating, whose float is dropped.
 */
package junk7.up3.qrevogakqpysxh104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hbcfge2Activity extends Activity {

    /**
     * No parsing takes place: any inputText, null included, returns the same value.
     */
    public static float parseRating(String inputText) {
        return 0.91413414f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRating("xhlogvfnj");
        setContentView(R.layout.junk7_up3_qrevogakqpysxh104_activity_hbcfge2);
    }
}
