/*
 * Loads an interstitial for an activity with a tag and express flag, then shows it by position id.
 */
package ads.callbacks;

import android.app.Activity;

public interface InterstitialLoader {

    void loadAd(Activity activity, String tag, boolean isExpress);

    void showAd(Activity activity, String posId);

}
