/*
 * Displays one layout on creation after calling computeCapacity. The static helpers return
 * constants: isReady reports true for any mode, and computeShift ignores both flag and ratio.
 */
package junk1.occkp1.kapclb20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rhibbxo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCapacity();
        setContentView(R.layout.junk1_occkp1_kapclb20_activity_rhibbxo2);
    }

    public static int computeCapacity(){
return 1302277987;
}

public static int computeShift(boolean flag,int ratio){
return -1719411965;
}

public static boolean isReady(int mode){
return true;
}
}
