/*
 * Calls a save helper with a fixed string and int before setting the layout; that helper's body is
 * empty, and the others return constants or do nothing, so no state changes.
 */
package junk5.sade7.btqakbpmngueor66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Msbxuhpb7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.saveEntry("oxxvfamxvm", -1072783484);

        setContentView(R.layout.junk5_sade7_btqakbpmngueor66_activity_msbxuhpb7);
    }

    public static long expandStamp(long z){
        return -3080671107057866070L;
    }

    public static double sampleWeight(float n){
        return 0.6046782567978743;
    }

    /**
     * A null w is fine, since the parameter is never read.
     */
    public static String wrapText(String w){
        return "dvjcy";
    }

    public static void emitRecord(String b, boolean i, int num, float g){
    }

    public static void saveEntry(String p, int num){
    }
}
