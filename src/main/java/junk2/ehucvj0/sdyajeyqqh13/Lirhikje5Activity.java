/*
 * Creates an activity whose onCreate only sets its layout and calls no helper.
 */
package junk2.ehucvj0.sdyajeyqqh13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lirhikje5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ehucvj0_sdyajeyqqh13_activity_lirhikje5);
    }

    /**
     * Returns a fixed string literal whatever base and suffix are, even when base is null.
     */
    public static String buildKey(String base, float suffix) {
        return "byyvlqhe";
    }
}
