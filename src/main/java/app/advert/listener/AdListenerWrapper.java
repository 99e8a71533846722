/*
 * Works like AdListener, but the final response goes to a PermissionCallback's onSkipped instead
 * of to an activity. Show, click and error events still go to the AdListenerDefaults handlers,
 * with this wrapper as the source.
 */
package app.advert.listener;

import app.popup.PermissionCallback;

import app.ads.listener.AdCallbacks;
import app.ads.listener.AdListenerDefaults;

public final class AdListenerWrapper implements AdCallbacks.AdBasicCallback {

    public final PermissionCallback target;

    public AdListenerWrapper(PermissionCallback target) {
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
        target.onSkipped(clicked);
    }

}
