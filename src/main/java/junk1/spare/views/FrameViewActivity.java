/*
 * Calls countFrames, which returns a constant for any float, and then inflates a fixed layout.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FrameViewActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        countFrames(0.84177184f);
        setContentView(R.layout.junk1_kpgb8_lcvatykkefmskq10_activity_esfntffip6);
    }

    /**
     * NaN or negative inputs give the same count.
     */
    public static int countFrames(float arg0){
        return 2059509307;
    }

}
