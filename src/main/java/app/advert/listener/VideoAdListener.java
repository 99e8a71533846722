package app.advert.listener;

import app.game.core.advert.host.AdvertHost;

import app.ads.listener.AdCallbacks;
import app.ads.listener.SessionHelper;

/**
 * Only the final result reaches the host. The show, skip and bar-click events go to SessionHelper.
 */
public final class VideoAdListener implements AdCallbacks.VideoAdCallback {

    public final AdvertHost target;

    public VideoAdListener(AdvertHost target) {
        this.target = target;
    }

    @Override
    public void onVideoShow(String show) {
        SessionHelper.onSessionShow(this, show);
    }

    @Override
    public void onVideoSkip() {
        SessionHelper.onSessionStart(this);
    }

    @Override
    public void onAdVideoBarClick() {
        SessionHelper.onSessionEnd(this);
    }

    @Override
    public final void onResponse(boolean withAward, final String adid) {
        // withAward and adid are passed to the host unchanged.
        target.onVideoResult(withAward, adid);
    }

}
