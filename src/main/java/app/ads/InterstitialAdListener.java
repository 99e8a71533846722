/*
 * Connects ad callbacks to a PermissionCallback. Show, click and error events go to shared
 * handlers in AdListenerDefaults, with this listener passed in.
 */
package app.ads;

import app.popup.PermissionCallback;

import app.ads.listener.AdCallbacks;
import app.ads.listener.AdListenerDefaults;

public final class InterstitialAdListener implements AdCallbacks.AdBasicCallback {
    public final PermissionCallback activity;

    public InterstitialAdListener(PermissionCallback activity) {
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
        // This is the only callback that uses the activity; the hasAd flag reaches onSkipped
        // unchanged.
        activity.onSkipped(hasAd);
    }
}
