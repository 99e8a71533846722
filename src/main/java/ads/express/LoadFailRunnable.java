/*
 * Carries an SDK load error onto the main thread, where run formats the error code and message
 * into one string and reports it through the adapter and listener held by the originating
 * LoadCallback.
 */
package ads.express;

import com.bytedance.msdk.api.AdError;

import app.info.StringDecoder;

/**
 * 加载开屏广告失败回调
 */
public class LoadFailRunnable implements Runnable {

    public final LoadCallback callback;
    public final AdError error;

    public LoadFailRunnable(LoadCallback callback, AdError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        String message = String.format(
                StringDecoder.get(new byte[]{}, new byte[]{}),
                error.code, error.message
        );
        this.callback.adapter.failLoad(
                11100,
                message,
                this.callback.listener
        );
    }

}
