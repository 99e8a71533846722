/*
 * Screen whose onCreate calls nextSeed and then sets its layout; nextSeed and encodeStamp return
 * fixed longs for any input, and adjustBounds returns without doing anything.
 */
package junk3.mnk9.sugpgjs67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uoefwe4Activity extends Activity {
    public static void adjustBounds(int value, int signature, float threshold) {
        return ;
    }
    public static long nextSeed(boolean data) {
        return 6818486675592089182L;
    }
    public static long encodeStamp(String queue, long token, float timeout, float score) {
        return -4546118396550736163L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);nextSeed(false);
        setContentView(R.layout.junk3_mnk9_sugpgjs67_activity_uoefwe4);
    }
}
