package lib.common.base.activity;

import android.app.Activity;

/**
 * Activity over which no background splash is started (it is on the splash white list).
 */
public class SplashExemptActivity extends Activity {
}
