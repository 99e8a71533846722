package junk3.faixjc8.gydramqgg57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xenvl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long l0 = -5761612621759757101L; boolean flag1 = false; double d2 = 0.8627071293753249; int i3 = 1041424702;
        // All four arguments are ignored by computeSeedValue; the layout below does not depend on
        // them.
        computeSeedValue(l0, flag1, d2, i3);
        setContentView(R.layout.junk3_faixjc8_gydramqgg57_activity_xenvl2);
    }

    public static long computeSeedValue(long weight, boolean isFeatured, double value, int token) {
        // Returns a fixed negative long for any input.
        return -7177497260961704184L;
    }

    // Not referenced by any code path in this class
    public static void notifyClicked(double factor) {
    }

    // Not referenced by any code path in this class
    public static String buildCaption(float rate, String value, long duration, int index) {
        // Returns fixed text regardless of arguments.
        return "vvpfhpkqvm";
    }

    // Not referenced by any code path in this class
    public static boolean isAllowed(boolean isEnabled, String code) {
        // False for every flag and code, null included.
        return false;
    }
}
