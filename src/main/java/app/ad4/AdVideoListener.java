/*
 * Adapts video ad events for one ad. The response result goes to the container together with the
 * ad id stored at construction, while show, skip and bar-click events go to SessionHelper with
 * this listener as their argument.
 */
package app.ad4;

import app.ads.listener.AdCallbacks;
import app.ads.listener.SessionHelper;
import app.checkin.dialog.AdContainer;

public final class AdVideoListener implements AdCallbacks.VideoAdCallback {
    public final AdContainer container;
    public final String adId;

    public AdVideoListener(AdContainer ac, String adId) {
        container = ac;
        this.adId = adId;
    }

    @Override // app.ads.listener.AdCallbacks.VideoAdCallback
    public final void onResponse(boolean success, String msg) {
        // The id stored at construction goes with the result, so one container can tell apart
        // responses for several ads that use separate listeners.
        container.handleResponse(adId, success, msg);
    }

    @Override // app.ads.listener.AdCallbacks.VideoAdCallback
    public void onVideoShow(String bid) {
        SessionHelper.onSessionShow(this, bid);
    }

    @Override // app.ads.listener.AdCallbacks.VideoAdCallback
    public void onVideoSkip() {
        SessionHelper.onSessionStart(this);
    }

    @Override // app.ads.listener.AdCallbacks.VideoAdCallback
    public void onAdVideoBarClick() {
        SessionHelper.onSessionEnd(this);
    }
}
