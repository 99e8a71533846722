/*
 * Connects video-ad events to a withdraw dialog. Show, skip and bar-click events go to
 * SessionHelper with this callback as the source, while the ad's final result goes to the dialog's
 * onVideoResponse.
 */
package app.withdraw;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.ads.listener.AdCallbacks;
import app.ads.listener.SessionHelper;

public final class WithdrawDialogCallback implements AdCallbacks.VideoAdCallback {

    public final DayWithdrawDialog dialog;

    public WithdrawDialogCallback(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onVideoShow(String tag) {
        SessionHelper.onSessionMessage(this, tag);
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
    public final void onResponse(boolean success, String msg) {
        dialog.onVideoResponse(success, msg);
    }
}
