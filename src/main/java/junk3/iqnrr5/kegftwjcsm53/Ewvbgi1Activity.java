/*
 * Screen backed by a single layout resource; five static helpers return fixed numbers no matter
 * their input, and onCreate calls one of them after setting the content view.
 */
package junk3.iqnrr5.kegftwjcsm53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewvbgi1Activity extends Activity {
    public static float applyOffset(long config, int mode, String tag, int value) {
        return 0.7743096f;
    }
    public static float toRatio(double value) {
        return 0.10453433f;
    }
    public static int hashSeed(float enabled, double timeout, long threshold, float value) {
        return -1301035409;
    }
    public static long nextId(long active, int index) {
        return 7836362808210506405L;
    }
    public static double baseRate() {
        return 0.6368196170004607;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iqnrr5_kegftwjcsm53_activity_ewvbgi1);
// applyOffset hands back the same float for these or any other arguments, so the call leaves the
// screen as set on the line above.
applyOffset(-1578106144668780200L, -925808202, "itsneg", -1475470170);
    }
}
