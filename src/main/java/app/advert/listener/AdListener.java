/*
 * Adapts an ad callback for the main activity. Show, click and error events go to the shared
 * AdListenerDefaults handlers, with this listener as the source. The final response is the only
 * event that reaches the activity, through dispatchAdLoadResult.
 */
package app.advert.listener;

import com.app.pub.ui.main.AbstractMainActivity;

import app.ads.listener.AdCallbacks;
import app.ads.listener.AdListenerDefaults;

public final class AdListener implements AdCallbacks.AdBasicCallback {

    public final AbstractMainActivity target;

    public AdListener(AbstractMainActivity target) {
        this.target = target;
    }

    @Override
    public void onAdShow() {
        AdListenerDefaults.onAdDisplayed(this);
    }

    @Override
    public void onAdClicked() {
        AdListenerDefaults.onAdShown(this);
    }

    @Override
    public void onError(int errorCode, String msg) {
        AdListenerDefaults.onAdError(this, errorCode, msg);
    }

    @Override
    public final void onResponse(boolean clicked) {
        // The boolean is passed on unchanged, so the activity sees exactly what the ad side
        // reported.
        target.dispatchAdLoadResult(clicked);
    }

}
