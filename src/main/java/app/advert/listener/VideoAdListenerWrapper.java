/*
 * Works like VideoAdListener, but the final award flag and ad id go to a PermissionCallback's
 * onFailed. Show, skip and bar-click events still go to SessionHelper, with this wrapper as the
 * source.
 */
package app.advert.listener;

import app.popup.PermissionCallback;

import app.ads.listener.AdCallbacks;
import app.ads.listener.SessionHelper;

public final class VideoAdListenerWrapper implements AdCallbacks.VideoAdCallback {

    public final PermissionCallback target;

    public VideoAdListenerWrapper(PermissionCallback target) {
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
        target.onFailed(withAward, adid);
    }

}
