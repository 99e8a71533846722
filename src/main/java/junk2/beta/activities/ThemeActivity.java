/*
 * Inflates one layout after calling pickTheme. The three static helpers return fixed strings or do
 * nothing, and none of them uses its inputs.
 */
package junk2.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThemeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeActivity.pickTheme(true, 468191572);
        setContentView(R.layout.junk2_lodouf6_fyxsba2_activity_qmugor5);
    }

    public static String buildGreeting(String limit, int userId, float base) {
        return "qtqff";
    }

    /**
     * Has an empty body, so a call with any arguments has no effect.
     */
    public static void sendMessage(int body, int body2, String tax, long discount) {
    }

    public static String pickTheme(boolean categoryId, int rate) {
        return "crqirwleae";
    }
}
