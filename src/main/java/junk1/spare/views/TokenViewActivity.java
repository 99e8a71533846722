/*
 * Calls buildToken with literal values, then inflates a fixed layout; buildToken returns one long
 * regardless of input, while showNotice and alignPair have empty bodies.
 */
package junk1.spare.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenViewActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        buildToken(0.8901036f, -7093138930822420286l, "wap");
        setContentView(R.layout.junk1_kpgb8_lcvatykkefmskq10_activity_ehkgkwsuf1);
    }

    /**
     * No notice is shown, whatever text is passed.
     */
    public static void showNotice(String arg0){
    }

    public static void alignPair(float arg0, float arg1){
    }

    public static long buildToken(float arg0, long arg1, String arg2){
        return 8687390251226215802l;
    }

}
