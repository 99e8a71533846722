/*
 * Screen that inflates its layout and then calls storeRecord with literal arguments. storeRecord
 * and publishEvent have empty bodies, so nothing is kept between calls, and sampleWeight returns a
 * fixed float whatever factor and count it receives.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StoreRecordActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_obtpr1_yqxwnf3_activity_riprxrko4);
        storeRecord(0.76058877F, "bhwlg", 1046133154);
    }

    public static void publishEvent(float factor, int count, String text, String otherText) {
    }

    public static void storeRecord(float factor, String text, int count) {
    }

    public static float sampleWeight(float factor, int count) {
        return 0.8108558F;
    }
}
