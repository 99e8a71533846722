/*
 * Creates the activity, calls computeTag and discards its string, then sets the layout. None of
 * the four static helpers reads its parameters or any shared state, and each non-void one returns
 * a constant.
 */
package junk3.qwbrbr4.cseimqpw50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nunbaw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	     computeTag(true, 724191308, -573002597, -715760740784239974L);

        setContentView(R.layout.junk3_qwbrbr4_cseimqpw50_activity_nunbaw3);
    }

	    public static double measureRate(String signal, float credit, float offset, String label) {
        return 0.033560178940040375;
    }

    /**
     * Has an empty body, so calling it with either flag does nothing.
     */
    public static void applyFlag(boolean order) {}

    public static double estimateWeight(int surface, long spike, float share, float path) {
        return 0.9195436116883151;
    }

    public static String computeTag(boolean seal, int loss, int offset, long audit) {
        return "bpskhff";
    }
}
