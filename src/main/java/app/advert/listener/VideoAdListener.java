/*
 * Relays video-ad callbacks for the main activity. Show, skip and bar-click events go to
 * SessionHelper, with this listener as the source. The final response, carrying the award flag and
 * the ad id, is passed unchanged to dispatchAdFailed.
 */
package app.advert.listener;

import com.app.pub.ui.main.AbstractMainActivity;

import app.ads.listener.AdCallbacks;
import app.ads.listener.SessionHelper;

public final class VideoAdListener implements AdCallbacks.VideoAdCallback {

    public final AbstractMainActivity target;

    public VideoAdListener(AbstractMainActivity target) {
        this.target = target;
    }

    @Override
    public void onVideoShow(String show) {
        SessionHelper.onSessionShow(this, show);
    }

    @Override
    public void onVideoSkip() {
        // A skip is reported to SessionHelper as onSessionStart, and a bar click as onSessionEnd.
        SessionHelper.onSessionStart(this);
    }

    @Override
    public void onAdVideoBarClick() {
        SessionHelper.onSessionEnd(this);
    }

    @Override
    public final void onResponse(boolean withAward, final String adid) {
        target.dispatchAdFailed(withAward, adid);
    }

}
