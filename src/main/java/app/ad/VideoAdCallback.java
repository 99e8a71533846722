/*
 * Adapts a VideoResultListener into a call on a Callback owner. The constructor captures the
 * activity, placement id, report record, channel, tag and request code, and each response forwards
 * them to owner.handleResponse along with the success flag and message. On a skip, the instance
 * passes itself back to VideoUtils.registerVideoListener.
 */
package app.ad;

import android.app.Activity;

import app.ads3.VideoResultListener;
import app.ads3.VideoUtils;
import app.report.ReportRecord;

public final class VideoAdCallback implements VideoResultListener {

    public final Callback owner;

    public final Activity activity;

    public final String placementId;

    public final ReportRecord moduleLoader;

    public final String channel;

    public final String tag;

    public final int requestCode;

    public VideoAdCallback(Callback owner, Activity activity, String placementId, ReportRecord moduleLoader, String channel, String tag, int requestCode) {
        this.owner = owner;
        this.activity = activity;
        this.placementId = placementId;
        this.moduleLoader = moduleLoader;
        this.channel = channel;
        this.tag = tag;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // The argument order must match handleResponse's parameters: the captured fields come
        // first, then the per-response success flag and message.
        owner.handleResponse(activity, placementId, moduleLoader, channel, tag, requestCode, success, message);
    }

    @Override
    public void onVideoSkip() {
        VideoUtils.registerVideoListener(this);
    }
}
