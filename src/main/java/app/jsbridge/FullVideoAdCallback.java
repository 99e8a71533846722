/*
 * Passes a full-screen video result, as a completed flag and data, to
 * GameJsBridge.forwardFullVideoAdResult; on a skip it hands itself to
 * VideoUtils.registerVideoListener.
 */
package app.jsbridge;

import app.ads3.VideoResultListener;
import app.ads3.VideoUtils;

public final class FullVideoAdCallback implements VideoResultListener {
    public final GameJsBridge bridge;

    public FullVideoAdCallback(GameJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onResponse(boolean completed, String data) {
        bridge.forwardFullVideoAdResult(completed, data);
    }

    @Override
    public void onVideoSkip() {
        VideoUtils.registerVideoListener(this);
    }
}
