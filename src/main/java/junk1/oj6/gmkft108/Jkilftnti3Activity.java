/*
 * Sets one layout on creation, then calls applyOffset after the view exists; applyOffset reads
 * neither stride nor count, so swapping the two calls would not alter the screen.
 */
package junk1.oj6.gmkft108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jkilftnti3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_oj6_gmkft108_activity_jkilftnti3);
        applyOffset(0.45851748907162304,0.7893042f);
    }

    public static void applyOffset(double stride,float count){
}
}
