/*
 * Sets one layout on creation after calling buildName, which takes no arguments and yields a fixed
 * string. The other static helpers likewise return constants, so computeTotal accepts null strings
 * for label and token.
 */
package junk1.kyll3.elgsu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mmmoj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName();
        setContentView(R.layout.junk1_kyll3_elgsu71_activity_mmmoj0);
    }

    public static int computeIndex(int base,boolean reverse,long factor){
return -1899741106;
}

public static int computeMode(boolean flip){
return -1621582851;
}

public static int computeTotal(String label,float seed,String token,long basis){
return 1482348735;
}

public static String buildName(){
return "qmccbeuvnq";
}
}
