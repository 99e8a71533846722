/*
 * Loads one native ad through the mediation SDK and hands it to an interstitial-style listener
 * through an AdPreloader built in the constructor from the request's channel and ad id. Callers
 * come in through setInterstitialListener or onConfigUpdated, which queue this loader on that
 * preloader, and this class supplies the loader hooks: load2 fetches an ad, while deliverAd and
 * deliverError pass a result or failure on. Every entry point, and show, first waits for the SDK
 * config to be loaded by registering a callback that unregisters itself when it fires. A delivered
 * ad gets a listener that records impression data and reports clicks.
 */
package ads.express;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads.callbacks.ConfigListener;
import ads.callbacks.InterstitialLoader2;
import remote.RemoteConfig;
import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import app.priretra.PrireTraManager;
import app.ads2.BaiduSlotHelper;
import app.info.StringDecoder;
import app.adsdk.init.AdSdkManager;
import app.ad3.DisplayUtil;
import app.ad3.SystemUtils;

public class NativeAdLoader extends BaseAd implements InterstitialLoader2, ConfigListener, AdPreloader.AdLoader<GMNativeAd, InterstitialLoader2.InterstitialListener> {
    /**
     * Shared by this instance's entry points; the anonymous config callbacks reach it through
     * getNativeLoader rather than the field.
     */
    private AdPreloader nativeLoader;

    public NativeAdLoader(AdRequest adRequest, AdInfo adInfo, Activity act) {
        super(adRequest, adInfo, act, false);
        // Built with type 0; its getType() later picks the BaiduSlotHelper slot option and the key
        // for cached slot parameters.
        reportBuilder = AdReportFactory.create(adRequest, 0, getAdRequest());
        String channel = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        // A null ad id becomes an empty string, so the preloader never receives null as its id.
        nativeLoader = new AdPreloader<>(channel, 0, adId == null ? "" : adId);
    }

    /**
     * Static accessor for the private preloader, used from inside the anonymous callbacks of this
     * class.
     */
    public static AdPreloader getNativeLoader(NativeAdLoader loader) {
        return loader.nativeLoader;
    }

    @Override
    public void load2(AdPreloader.LoadCallback<GMNativeAd> callback) {
        // A new unified ad object is made on every call and is referenced only by this load's
        // callback.
        GMUnifiedNativeAd mNativeAd = new GMUnifiedNativeAd(getActivity(), getAdRequest().getAdId());
        // The slot asks for one muted ad with bid notification; download type is 0 only when the
        // config's pop-confirm value is 0, so a value of 2 gives 1.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(reportBuilder.getType()))
                // 进行参数设置
                .setImageAdSize(DisplayUtil.pxToDp(getActivity(), this.adInfo.getAdWidth()), this.adInfo.getAdHeight())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ?
                        0 :
                        1)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();
        mNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is passed on; an empty list becomes error 11000, so the
                // callback gets one outcome either way, and nothing happens when the callback is
                // null.
                if (ads.size() > 0) {
                    if (callback != null) {
                        callback.onLoaded(getAdRequest().getAdId(), ads.get(0));
                    }
                } else if (callback != null) {
                    callback.onError3(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK's error code and message are formatted into one string; load failures
                // use the same code 11000 as an empty result.
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                if (callback != null) {
                    callback.onError3(11000, errMsg);
                }
            }
        });
    }

    @Override
    public void deliverAd(GMNativeAd ad, InterstitialLoader2.InterstitialListener listener) {
        // Delivery means attaching show and click listeners to the ad, after which bindAdListener
        // hands the ad to the listener.
        bindAdListener(ad, listener);
    }

    @Override
    public void deliverError(int code, String msg, InterstitialLoader2.InterstitialListener listener) {
        // The failure is reported before the listener is told, so it is reported even when the
        // listener is null.
        report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void onConfigUpdated(@NonNull RemoteConfig config) {
        // With the config not yet loaded, queuing is deferred until it loads; the callback
        // unregisters itself first so it queues only once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    NativeAdLoader.getNativeLoader(NativeAdLoader.this).enqueueDirect(NativeAdLoader.this, config);
                }
            });
            return;
        }
        nativeLoader.enqueueDirect(this, config);
    }

    @Override
    public void setInterstitialListener(final InterstitialListener listener) {
        // Same deferral as onConfigUpdated, but this path queues the listener instead of the
        // config.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    NativeAdLoader.getNativeLoader(NativeAdLoader.this).enqueue(NativeAdLoader.this, listener);
                }
            });
            return;
        }
        nativeLoader.enqueue(this, listener);
    }

    /**
     * The listener receives the ad through onAdShow right after the SDK listener is set, before
     * the SDK reports an actual display.
     */
    private void bindAdListener(final GMNativeAd ad, final InterstitialListener listener) {
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                String adPlatform = null;
                String requestId;
                String ecpm;
                // When show eCPM info exists, the platform name is normalized from the network and
                // custom names; platform and code id go to the report only for a non-empty name,
                // while eCPM is always recorded. Without info, platform, request id and eCPM all
                // stay null.
                if (adEcpmInfo != null) {
                    adPlatform = SystemUtils.normalizeName(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    if (!SystemUtils.isNullOrEmpty(adPlatform)) {
                        reportBuilder.platform(adPlatform)
                                .codeId(adEcpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // 保存SDK上报数据
                    requestId = adEcpmInfo.getRequestId();
                    ecpm = adEcpmInfo.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                } else {
                    ecpm = null;
                    requestId = null;
                }
                // The request id is passed through resolveRequestId with the platform before it is
                // recorded with kind 5 and sent in the impression report.
                requestId = resolveRequestId(adPlatform, requestId);
                PrireTraManager.getInstance().recordClick(requestId, 5, ecpm, adPlatform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                // Slot parameters are cached under the report type with the platform and eCPM of
                // this impression.
                BaiduSlotHelper.cacheSlotParams(reportBuilder.getType(), adPlatform, ecpm);
            }

            @Override
            public void onAdClick() {
                // The click is reported first, then a platform show report is sent when eCPM info
                // is present, and only then is the listener told.
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                if (adEcpmInfo != null) {
                    String adPlatform = SystemUtils.normalizeName(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportAdShow(adPlatform, 0);
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        if (listener != null) {
            listener.onAdShow(ad);
        }
    }

    @Override
    public void show(final ShowListener listener) {
        // A null listener ends the call without touching the SDK.
        if (listener == null) {
            return;
        }
        // onReady fires at once when the config is loaded, otherwise a single time after it loads.
        if (GMMediationAdSdk.configLoadSuccess()) {
            listener.onReady();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    listener.onReady();
                }
            });
        }
    }

}
