/*
 * Loads and shows one express banner ad from the openadsdk SDK inside a caller-supplied container,
 * and reports progress to a BannerListener. display checks that the SDK manager exists, creates
 * the shared TTAdNative once, builds a report builder, then calls loadBannerAd only for render
 * type 1. A successful load stores the first returned ad in expressAd, binds its interaction,
 * dislike and download listeners, and then renders it. The view is attached to the container only
 * in onRenderSuccess, and destroySplash later releases the ad held in expressAd.
 */
package ads.express;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.callbacks.BannerAd;
import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import app.adsdk.init.AdSdkManager;
import app.ad3.DisplayUtil;
import app.info.StringDecoder;

public class ExpressAdLoader extends BaseAd implements BannerAd {
    private TTAdNative adNative;
    /**
     * Set from the first element of each successful load; destroySplash releases whichever ad this
     * field holds at that moment.
     */
    private TTNativeExpressAd expressAd;

    public ExpressAdLoader(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
    }

    @Override
    public void display(ViewGroup adContainer, @NonNull BannerListener bannerListener) {
        // Checked before anything else, because createAdNative below is called on this manager and
        // would fail if it were null.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            bannerListener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Created lazily on the first display call and reused by later calls on this loader.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }

        // 2: banner format
        reportBuilder = AdReportFactory.create(adInfo, 2, getAdRequest());
        // 1: express render type
        if (getAdRequest().getRenderType() == 1) {
            // The request is asynchronous, so display returns before any listener callback fires.
            loadBannerAd(adContainer, bannerListener);
        } else  { // unsupported render type.
            bannerListener.onError(2201, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadBannerAd(final ViewGroup adContainer, final BannerListener bannerListener) {
        adNative.loadBannerExpressAd(buildAdSlot(adInfo, getAdRequest().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String s) {
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                // Load failures pass the SDK's own message on to the listener under code 2200.
                bannerListener.onError(2200, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list gets the same 2200 error as a failed load. The slot asks
                // for one ad, so only index 0 is used.
                if (list != null && list.size() != 0) {
                    expressAd = list.get(0);
                    bindExpressAd(expressAd, adContainer, bannerListener);
                    // Rendering starts only after bindExpressAd, so the render success and failure
                    // callbacks already have listeners when they fire.
                    expressAd.render();
                } else {
                    bannerListener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    private AdSlot buildAdSlot(AdRequest mAdInfo, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setSupportDeepLink(true);
        // 1: express render type
        if (getAdRequest().getRenderType() == 1) {
            // Only the width goes through DisplayUtil.pxToDp. The height is passed exactly as
            // AdRequest stores it.
            builder.setExpressViewAcceptedSize(DisplayUtil.pxToDp(getActivity(), mAdInfo.getAdWidth()),
                    mAdInfo.getAdHeight());
        }
        return builder.build();
    }

    private void bindExpressAd(TTNativeExpressAd expressAd, final ViewGroup adContainer, final BannerListener bannerListener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                bannerListener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int i) {
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                bannerListener.onAdShow();
                handleError(getAdRequest().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                // The SDK's failure text goes only into the report. The listener gets code 2200
                // with a separately decoded message instead.
                bannerListener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // Clearing first leaves the rendered ad as the container's only child, even when
                // display is called again on the same container.
                adContainer.removeAllViews();
                adContainer.addView(view);
            }
        });
        // Skipped entirely when getActivity() is null, because setDislikeCallback needs an
        // activity.
        bindDislikeCallback(getActivity(), expressAd, adContainer, bannerListener);
        // Binding listener, whether to download a APK (4: download interaction type)
        if (expressAd.getInteractionType() == 4) {
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }
            });
        }
    }

    private void bindDislikeCallback(Activity activity, TTNativeExpressAd expressAd, final ViewGroup adContainer, final BannerListener bannerListener) {
        if (activity == null) {
            return;
        }
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                // When the user dislikes the ad, the view is removed and the listener is notified
                // through onLoaded rather than through an error.
                adContainer.removeAllViews();
                if (bannerListener != null) {
                    bannerListener.onLoaded();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void destroySplash() {
        // The guard covers a call made before any successful load, when there is no ad to destroy.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

}
