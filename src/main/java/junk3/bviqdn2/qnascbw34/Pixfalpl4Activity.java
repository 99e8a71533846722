package junk3.bviqdn2.qnascbw34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pixfalpl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long l0 = 1720320828958988265L; double d1 = 0.11514410219644045;
        // The result is not checked; the layout is set whatever it returns.
        checkVisible(l0, d1);
        setContentView(R.layout.junk3_bviqdn2_qnascbw34_activity_pixfalpl4);
    }

    // Not referenced by any code path in this class
    public static long computeTimeout(double value) {
        return -4979788038654465220L;
    }

    // Not referenced by any code path in this class
    public static int computeBucket(long val0, long val1, int weight, double value) {
        return -887699513;
    }

    // Not referenced by any code path in this class
    public static boolean checkReady(double total, String object) {
        // Always false; a null object is accepted since it is never read.
        return false;
    }

    public static boolean checkVisible(long count, double ratio) {
        // Always false, for any count or ratio, including NaN.
        return false;
    }

    // Not referenced by any code path in this class
    public static double computeRatio() {
        return 0.6429309809799745;
    }
}
