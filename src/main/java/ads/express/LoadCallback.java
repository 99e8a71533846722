/*
 * Receives the mediation SDK's splash load result and routes it back into the SplashAdapter that
 * started the load. A timeout goes straight to failLoad. A load failure is handed to
 * LoadFailRunnable on the main thread. Success asks the adapter to attach its show listeners and
 * display its own ad.
 */
package ads.express;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import ads.callbacks.NativeAdLoader;
import app.ad3.ThreadUtil;
import app.info.StringDecoder;

/**
 * 加载开屏广告回调
 */
public class LoadCallback implements GMSplashAdLoadCallback {

    public final NativeAdLoader.NativeAdListener listener;
    public final SplashAdapter adapter;

    public LoadCallback(SplashAdapter adapter, NativeAdLoader.NativeAdListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdLoadTimeout() {
        adapter.failLoad(
                11100,
                StringDecoder.get(new byte[]{}, new byte[]{}),
                listener
        );
    }

    @Override
    public void onSplashAdLoadFail(@NonNull AdError adError) {
        // 切到主线程处理失败
        ThreadUtil.runOnMainThread(
                new LoadFailRunnable(this, adError)
        );
    }

    @Override
    public void onSplashAdLoadSuccess() {
        // The ad is read from the adapter through the static accessor because the field is
        // private; this callback holds no ad of its own.
        adapter.showSplashAd(
                SplashAdapter.getSplashAd(adapter),
                listener
        );
    }

}
