/*
 * Passes a rewarded video result, as a completed flag and data, to
 * GameJsBridge.forwardVideoAdResult; on a skip it hands itself to
 * VideoUtils.registerVideoListener.
 */
package app.jsbridge;

import app.ads3.VideoResultListener;
import app.ads3.VideoUtils;

public final class VideoAdCallback implements VideoResultListener {
    public final GameJsBridge bridge;

    public VideoAdCallback(GameJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onResponse(boolean completed, String data) {
        bridge.forwardVideoAdResult(completed, data);
    }

    @Override
    public void onVideoSkip() {
        VideoUtils.registerVideoListener(this);
    }
}
