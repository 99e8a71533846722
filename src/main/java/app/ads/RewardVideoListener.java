package app.ads;

import pub.core.egret.ui.main.EgretGameActivity$1;

import app.ads.listener.AdCallbacks;
import app.ads.listener.SessionHelper;

/**
 * Holds EgretGameActivity$1; only onResponse is forwarded, and video events go to SessionHelper.
 */
public final class RewardVideoListener implements AdCallbacks.VideoAdCallback {
    public final EgretGameActivity$1 activity;

    public RewardVideoListener(EgretGameActivity$1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(boolean hasAd, String msg) {
        // hasAd and msg are passed through unchanged.
        activity.onRewardResult(hasAd, msg);
    }

    @Override
    public void onVideoSkip() {
        SessionHelper.onSessionStart(this);
    }

    @Override
    public void onVideoShow(String taskId) {
        SessionHelper.trackVideoShow(this, taskId);
    }

    @Override
    public void onAdVideoBarClick() {
        SessionHelper.onSessionEnd(this);
    }
}
