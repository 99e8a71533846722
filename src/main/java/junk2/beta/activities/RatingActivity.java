/*
 * Shows one layout after calling averageRating. Both helpers return constants without reading
 * their parameters.
 */
package junk2.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is discarded, so these literal arguments have no effect on the
        // screen.
        RatingActivity.averageRating(0.3827568977395497D, 0.9644443F, -6386553541853407525L);
        setContentView(R.layout.junk2_lodouf6_fyxsba2_activity_piifu1);
    }

    public static double averageRating(double score, float rate, long timestamp) {
        return 0.8648313054385203D;
    }

    public static String formatTier(int offset, long discount) {
        return "sxjwpg";
    }
}
