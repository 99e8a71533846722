/*
 * Routes video ad events for a main activity. The load response goes to dispatchAdFailed, with its
 * flag and message. Skip, show and bar-click events go to SessionHelper, together with this
 * listener.
 */
package app.ads;

import com.app.pub.ui.main.AbstractMainActivity;

import app.ads.listener.AdCallbacks;
import app.ads.listener.SessionHelper;

public final class VideoEventListener implements AdCallbacks.VideoAdCallback {
    public final AbstractMainActivity activity;

    public VideoEventListener(AbstractMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(boolean hasAd, String msg) {
        // This is the only callback that touches the activity.
        activity.dispatchAdFailed(hasAd, msg);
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
