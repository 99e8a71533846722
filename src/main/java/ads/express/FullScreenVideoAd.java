/*
 * Shows a full-screen video ad of type 5 through the bytedance SDK, on top of BaseAd's request,
 * info and reporting state. loadFullScreen first checks that the SDK's ad manager exists, creates
 * a report builder, and tries to take a preloaded ad from VideoAdManager. If none is available, it
 * starts the timeout and asks VideoAdManager to load one, and the callback stores and plays it.
 * startPlayback registers an interaction listener on the stored ad and then posts the show call to
 * the UI thread. Closing the ad starts another load with no callback.
 */
package ads.express;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;

import ads.callbacks.FullScreenAdLoader;

import app.ad3.AdCallbacks.AdLoadCallback;

import app.ad3.VideoAdManager;
import app.adsdk.init.AdSdkManager;
import app.info.Strings;

/**
 * 全屏视频广告实现类
 */
public class FullScreenVideoAd extends BaseAd implements FullScreenAdLoader {

    /**
     * The ad being shown. It is set either from VideoAdManager's takeFullScreenAd or by the load
     * callback, and it must be non-null before startPlayback runs, because the listener is
     * registered on it.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoAd(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, true);
    }

    private AdSlot buildAdSlot(AdRequest adRequest, String adId) {
        return new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(TTAdConstant.VERTICAL)
                .setUserID(adRequest.getUserId())
                .build();
    }

    /**
     * Registers the interaction listener before posting the show call, so the callbacks are in
     * place when the ad appears. Each event is reported through report2 and, apart from video
     * completion, forwarded to the caller's listener; show, close and skip also notify adContainer
     * when it is set.
     */
    private void startPlayback(@NonNull FullScreenAdListener listener) {
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                report2(Strings.decrypt(new byte[]{}, new byte[]{}),
                        Strings.decrypt(new byte[]{}, new byte[]{}), "");
                listener.onAdShow(null);
                if (adContainer != null) adContainer.notifyEvent();
                handleError(getAdRequest().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                report2(Strings.decrypt(new byte[]{}, new byte[]{}),
                        Strings.decrypt(new byte[]{}, new byte[]{}), "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (adContainer != null) adContainer.notifyEvent();
                report2(Strings.decrypt(new byte[]{}, new byte[]{}),
                        Strings.decrypt(new byte[]{}, new byte[]{}), "");
                listener.onAdClose(null);
                // Starts another type 5 load with a null callback, so nothing here is notified of
                // its result.
                VideoAdManager.getInstance().loadAd(adInfo, getAdRequest(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported; the caller's listener gets no call for it.
                report2(Strings.decrypt(new byte[]{}, new byte[]{}),
                        Strings.decrypt(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onSkippedVideo() {
                if (adContainer != null) {
                    adContainer.notifyEvent();
                }
                report2(Strings.decrypt(new byte[]{}, new byte[]{}),
                        Strings.decrypt(new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();
            }
        });
        // 在主线程中显示全屏视频
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads the field through the static accessor when the runnable runs, so it shows
                // whichever ad is stored at that moment.
                getFullScreenAd(FullScreenVideoAd.this).showFullScreenVideoAd(getActivity());
            }
        });
    }

    @Override
    public void loadFullScreen(@NonNull FullScreenAdListener listener) {
        // Fails fast with code 5200 when the SDK has no ad manager, before any report builder or
        // load is set up.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            listener.onError(5200, Strings.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // Created for type 5 on every call, before either the preloaded path or the loading path
        // runs.
        reportBuilder = AdReportFactory.create(adInfo, 5, getAdRequest());
        // 先从VideoAdManager中获取预加载的广告
        fullScreenAd = VideoAdManager.getInstance().takeFullScreenAd(getAdRequest());
        if (fullScreenAd != null) {
            startPlayback(listener);
        } else {
            // The timeout is started only on the loading path; a preloaded ad plays without it.
            startTimeout();

            VideoAdManager.getInstance().loadAd(adInfo, getAdRequest(), 5, new AdLoadCallback() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // Stores the loaded ad first, because startPlayback registers its listener on
                    // the field.
                    setFullScreenAd(FullScreenVideoAd.this, ad);
                    playVideo(FullScreenVideoAd.this, listener);
                }

                @Override
                public void onError(int code, String msg) {
                    // On load failure, notifies adContainer, reports the message, and passes it to
                    // the listener under code 5200, the same code used when the ad manager is
                    // missing.
                    if (adContainer != null) {
                        adContainer.notifyEvent();
                    }
                    report2(Strings.decrypt(new byte[]{}, new byte[]{}),
                            Strings.decrypt(new byte[]{}, new byte[]{}), msg);
                    listener.onError(5200, msg);
                }
            });
        }
    }

    @Override
    public void showFullScreen(FullScreenAdListener listener, boolean isEnd) {
        // isEnd is ignored. Showing works the same as loading, which plays as soon as an ad is
        // available.
        loadFullScreen(listener);
    }

    /**
     * These static helpers let the anonymous callbacks reach the private method and field;
     * setFullScreenAd returns the value it stored.
     */
    public static void playVideo(FullScreenVideoAd fullScreenVideoAd, FullScreenAdListener listener) {
        fullScreenVideoAd.startPlayback(listener);
    }

    public static TTFullScreenVideoAd setFullScreenAd(FullScreenVideoAd fullScreenVideoAd, TTFullScreenVideoAd ad) {
        return fullScreenVideoAd.fullScreenAd = ad;
    }

    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoAd fullScreenVideoAd) {
        return fullScreenVideoAd.fullScreenAd;
    }
}
