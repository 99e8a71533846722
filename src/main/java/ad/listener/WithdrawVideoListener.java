/*
 * Adapts the video ad callback interface to a ResultHandler. The success flag and error text from
 * onResponse are passed unchanged to handleResponse. Bar-click, skip and show events are routed to
 * SessionHelper together with this listener.
 */
package ad.listener;

import app.ads.listener.AdCallbacks;
import app.ads.listener.SessionHelper;

import app.newcomer.checkin.ResultHandler;

public final class WithdrawVideoListener implements AdCallbacks.VideoAdCallback {
    public final ResultHandler delegate;

    public WithdrawVideoListener(ResultHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(boolean success, String error) {
        delegate.handleResponse(success, error);
    }

    @Override
    public void onAdVideoBarClick() {
        SessionHelper.onSessionEnd(this);
    }

    @Override
    public void onVideoSkip() {
        SessionHelper.onSessionStart(this);
    }

    @Override
    public void onVideoShow(String s) {
        SessionHelper.onVideoShow(this, s);
    }
}
