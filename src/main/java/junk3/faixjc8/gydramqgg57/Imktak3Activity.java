package junk3.faixjc8.gydramqgg57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imktak3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long l0 = -2066534675962381003L; boolean flag1 = false;
        // The result is not stored; nothing here depends on it, so the layout follows unchanged.
        computeExpiry(l0, flag1);
        setContentView(R.layout.junk3_faixjc8_gydramqgg57_activity_imktak3);
    }

    public static long computeExpiry(long weight, boolean isSelected) {
        // Same value for every weight and flag; no input can overflow or fail.
        return -8736294174071180695L;
    }

    // Not referenced by any code path in this class
    public static void notifyShown(double amount) {
    }

    // Not referenced by any code path in this class
    public static float computeMargin(boolean isArchived, long duration) {
        return 0.17605F;
    }
}
