/*
 * Adapts the basic ad callback interface to a NewcomerRewardDialog. The response flag goes
 * straight to the dialog's onInterstitialClosed. Show, click and error events go to shared
 * AdListenerDefaults handlers, which receive this listener and the error code and message.
 */
package ad.listener;

import app.ads.listener.AdCallbacks;
import app.ads.listener.AdListenerDefaults;

import app.newcomer.checkin.NewcomerRewardDialog;

public final class WithdrawAdListener implements AdCallbacks.AdBasicCallback {
    public final NewcomerRewardDialog delegate;

    public WithdrawAdListener(NewcomerRewardDialog delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(boolean success) {
        delegate.onInterstitialClosed(success);
    }

    @Override
    public void onAdShow() {
        AdListenerDefaults.onAdShown(this);
    }

    @Override
    public void onAdClicked() {
        AdListenerDefaults.onAdClick(this);
    }

    @Override
    public void onError(int code, String message) {
        AdListenerDefaults.onAdError(this, code, message);
    }
}
