/*
 * Bridges basic ad events to a check-in screen. Click, show and error events are handed to
 * AdListenerDefaults along with this adapter. A response closes the activity's dialog with the
 * success flag.
 */
package app.ads.adapter;

import checkin.ui.CheckInBaseActivity;

import app.ads.listener.AdCallbacks;
import app.ads.listener.AdListenerDefaults;

public final class AdCallbackAdapter implements AdCallbacks.AdBasicCallback
{
    /**
     * Screen whose dialog onResponse closes; it is held for the adapter's whole lifetime.
     */
    public final CheckInBaseActivity checkInActivity;

    public AdCallbackAdapter(CheckInBaseActivity checkInActivity)
    {
        this.checkInActivity = checkInActivity;
    }

    @Override
    public void onAdClicked()
    {
        AdListenerDefaults.onAdClicked(this);
    }

    @Override
    public void onAdShow()
    {
        AdListenerDefaults.onAdShow(this);
    }

    @Override
    public void onError(int errorCode, String errorMessage)
    {
        AdListenerDefaults.onError(this, errorCode, errorMessage);
    }

    @Override
    public final void onResponse(boolean success)
    {
        // Passes the ad result straight through, so the dialog learns whether the ad succeeded.
        checkInActivity.closeDialog(success);
    }
}
