/*
 * Connects ad callbacks to a main activity. Show, click and error events go to shared handlers in
 * AdListenerDefaults, with this listener passed along. The load result goes to the activity's
 * dispatchAdLoadResult.
 */
package app.ads;

import com.app.pub.ui.main.AbstractMainActivity;

import app.ads.listener.AdCallbacks;
import app.ads.listener.AdListenerDefaults;

public final class AdEventListener implements AdCallbacks.AdBasicCallback {
    public final AbstractMainActivity activity;

    public AdEventListener(AbstractMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
        AdListenerDefaults.onAdImpression(this);
    }

    @Override
    public void onAdClicked() {
        AdListenerDefaults.onAdShown(this);
    }

    @Override
    public void onError(int code, String message) {
        AdListenerDefaults.onAdError(this, code, message);
    }

    @Override
    public final void onResponse(boolean hasAd) {
        // Of the four callbacks, only this one uses the activity; hasAd is passed through
        // unchanged.
        activity.dispatchAdLoadResult(hasAd);
    }
}
