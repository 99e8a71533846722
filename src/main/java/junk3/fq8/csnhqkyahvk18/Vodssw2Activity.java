package junk3.fq8.csnhqkyahvk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vodssw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The target has an empty body, so this call has no effect on the screen that follows.
        notifyAction(1021266130, "njqibc");
        setContentView(R.layout.junk3_fq8_csnhqkyahvk18_activity_vodssw2);
    }

    // Not referenced by any code path in this class
    public static String buildHeading(int offset) {
        return "cuyo";
    }

    /**
     * Empty body; index and label, even null, are not read.
     */
    public static void notifyAction(int index, String label) {
    }

    // Not referenced by any code path in this class
    public static void notifyDone(double total, boolean isMuted) {
    }
}
