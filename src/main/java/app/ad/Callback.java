package app.ad;

import android.app.Activity;

import app.report.ReportRecord;

/**
 * Owner of a {@link VideoAdCallback}: gets the request's context back together with the video result.
 */
public interface Callback {
    void handleResponse(Activity activity, String placementId, ReportRecord moduleLoader, String channel,
                        String tag, int requestCode, boolean success, String message);
}
