/*
 * Inflates one layout after calling fetchScore. Every static helper returns a fixed float or
 * boolean and never reads its parameters, so no input changes any result.
 */
package junk2.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is thrown away, so this argument has no effect.
        ScoreActivity.fetchScore(0.5068809329386026D);
        setContentView(R.layout.junk2_ilf6_dxsix77_activity_ouvbxpplt0);
    }

    public static float scaleQuery(double value) {
        return 0.81908154F;
    }

    public static boolean matchesFilter(boolean starred, boolean active, int top, String category) {
        return true;
    }

    public static float weightResult(boolean filtered, float ratio) {
        return 0.6355002F;
    }

    public static float fetchScore(double value) {
        return 0.48361647F;
    }
}
