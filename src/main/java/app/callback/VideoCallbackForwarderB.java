package app.callback;

import app.ads3.VideoResultListener;
import app.sdk.qfq.loader.AdLoaderImpl;
import vch.qqf.common.loader.QfqAdLoader.QfqVideoCallback;

/**
 * Hands a video result of the ad facade to the Qfq module's video callback
 * (through {@link AdLoaderImpl#notifyVideoFinishSilently}).
 */
public class VideoCallbackForwarderB implements VideoResultListener {
    private final QfqVideoCallback callback;

    public VideoCallbackForwarderB(QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String error) {
        AdLoaderImpl.notifyVideoFinishSilently(callback, success, error);
    }

    @Override
    public void onVideoSkip() {
    }
}
