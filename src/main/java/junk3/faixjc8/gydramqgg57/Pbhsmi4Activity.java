package junk3.faixjc8.gydramqgg57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbhsmi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double d0 = 0.8912764400290494; boolean flag1 = true;
        // The result is not applied anywhere before the layout is set.
        computeDiscount(d0, flag1);
        setContentView(R.layout.junk3_faixjc8_gydramqgg57_activity_pbhsmi4);
    }

    public static double computeDiscount(double label, boolean isRecent) {
        // Both arguments are ignored; the result is the same fixed value.
        return 0.15805968068699705;
    }

    // Not referenced by any code path in this class
    public static float getFactor(long duration, int index) {
        return 0.37909466F;
    }

    // Not referenced by any code path in this class
    public static double computeCode(String token) {
        // A null token is accepted; the value returned never depends on it.
        return 0.44632903266035895;
    }

    // Not referenced by any code path in this class
    public static boolean isEligible(boolean isDebug, float width) {
        // True for every flag and width, including NaN.
        return true;
    }
}
