/*
 * Routes video ad events for a PermissionCallback. The load response, with its flag and message,
 * goes to onFailed. Skip, show and bar-click events go to SessionHelper, with this listener as the
 * first argument.
 */
package app.ads;

import app.popup.PermissionCallback;

import app.ads.listener.AdCallbacks;
import app.ads.listener.SessionHelper;

public final class RewardVideoListener implements AdCallbacks.VideoAdCallback {
    public final PermissionCallback activity;

    public RewardVideoListener(PermissionCallback activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(boolean hasAd, String msg) {
        activity.onFailed(hasAd, msg);
    }

    @Override
    public void onVideoSkip() {
        SessionHelper.onSessionStart(this);
    }

    @Override
    public void onVideoShow(String taskId) {
        // taskId is passed to SessionHelper as received, with no check.
        SessionHelper.trackVideoShow(this, taskId);
    }

    @Override
    public void onAdVideoBarClick() {
        SessionHelper.onSessionEnd(this);
    }
}
