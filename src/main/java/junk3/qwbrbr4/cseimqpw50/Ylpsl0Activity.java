/*
 * Calls pickCode during onCreate, drops the int result, then sets the content view. pickCode and
 * levelFromFloats return fixed ints whatever values they receive, so no input can change what
 * appears.
 */
package junk3.qwbrbr4.cseimqpw50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ylpsl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     pickCode("ttq", 0.47064525602927765, 0.39826626F);

        setContentView(R.layout.junk3_qwbrbr4_cseimqpw50_activity_ylpsl0);
    }

	    public static int levelFromFloats(float surface, float shift, float total, float ratio) {
        return 584971915;
    }

	    public static int pickCode(String ttl, double loss, float total) {
        return -1693748162;
    }
}
