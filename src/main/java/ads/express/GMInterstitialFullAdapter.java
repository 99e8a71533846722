/*
 * Loads and shows a full-screen interstitial through the com.bytedance.msdk mediation SDK,
 * reporting through the splash-loader listener interface. showSplash and onConfigUpdated both
 * check whether the SDK config has loaded. If it has not, they register a config callback and
 * queue this adapter on its AdPreloader from there, using enqueue or enqueueDirect. The preloader
 * is expected to call load2 to fetch an ad and deliverAd to show it. load2 builds the slot with
 * buildAdSlot and reports a cached, ready ad or an error to its LoadCallback. Once shown, the
 * listener from createAdListener fills reportBuilder with the serving network's details and
 * forwards events; show-time failures end in deliverError.
 */
package ads.express;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ads.callbacks.SplashAdLoader;
import ads.callbacks.ConfigListener;
import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import app.adsdk.init.AdSdkManager;
import app.ad3.SystemUtils;
import app.priretra.PrireTraManager;
import app.ads2.BaiduSlotHelper;
import app.info.StringDecoder;
import remote.RemoteConfig;

/**
 * 穿山甲全屏广告加载器
 */
public class GMInterstitialFullAdapter extends BaseAd implements SplashAdLoader, ConfigListener,
        AdPreloader.AdLoader<GMInterstitialFullAd, SplashAdLoader.SplashAdListener> {

    /**
     * Per-adapter preloader built from the request's channel, ad type 7 and ad id; the show and
     * config paths queue this adapter on it.
     */
    private AdPreloader adLoader;

    public GMInterstitialFullAdapter(AdRequest adRequest, AdInfo adInfo, String sceneId, Activity activity) {
        super(adRequest, adInfo, sceneId, activity, true);
        // Type 7 used here matches the type passed to the preloader and to
        // AdSdkManager.reportAdShow on click.
        reportBuilder = AdReportFactory.create(adRequest, 7, getAdRequest());
        String platform = getAdRequest().getChannel();
        tag(0.5954341052641836, 0.36737555F, 598951143);
        String adId = getAdRequest().getAdId();
        // A null ad id is replaced by an empty string before the preloader is built; other ids
        // pass through unchanged.
        if (adId == null) {
            adId = "";
        }
        adLoader = new AdPreloader<>(platform, 7, adId);
    }

    /**
     * Builds the slot passed to loadAd in load2: Baidu option chosen by the report type, default
     * GDT option, 600x600 image size, volume 0.5, orientation 1, bid notification on, and the SDK
     * device id as user id.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        AdReportFactory rb = reportBuilder;
        tag(0.45522734946496735, 0.45687705F, 1626691359);
        builder.setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(rb.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f);
        tag(0.28787709847785137, 0.39529186F, -1693572997);
        builder.setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId());
        tag(0.5271851181434404, 0.14894396F, -1534322013);
        int popConfirm = AdSdkManager.getInstance().getAdConfig().getAdPopConfirm();
        // Only a pop-confirm value of 0 gives download type 0; any other value, for example 2,
        // gives 1.
        int download = popConfirm == 0 ? 0 : 1;
        builder.setDownloadType(download);
        return builder.build();
    }

    /**
     * Cancels adContainer when one is set and does nothing otherwise; reached through
     * releaseOuterAd when an ad shows and from every deliverError call.
     */
    private void releaseAd() {
        if (adContainer != null) {
            tag(0.34548901552393096, 0.3221346F, -853840178);
            adContainer.cancel();
        }
    }

    /**
     * Listener attached by deliverAd to one ad; it keeps that ad for eCPM lookups and for destroy
     * on close. It forwards events to listener, which may be null and is checked before each use.
     */
    private GMInterstitialFullAdListener createAdListener(final GMInterstitialFullAd interstitialAd, final SplashAdLoader.SplashAdListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                releaseOuterAd(GMInterstitialFullAdapter.this);
                fixedFloatFromInt(-630152646);
                String adnName = null;
                String adStrId = null;
                String ecpm = null;
                // getShowEcpm may return null; then adnName, the request id and ecpm stay null and
                // are passed on as null to tracking and caching below.
                GMAdEcpmInfo showEcpm = interstitialAd.getShowEcpm();
                if (showEcpm != null) {
                    adnName = SystemUtils.normalizeName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    fixedFloatFromLong(6365866096336320587L);
                    // Platform and code id go into reportBuilder only when a normalized network
                    // name exists, while eCPM is written whenever eCPM info is present.
                    if (!SystemUtils.isNullOrEmpty(adnName)) {
                        reportBuilder.platform(adnName).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    adStrId = showEcpm.getRequestId();
                    fixedFloatFromInt(2028856760);
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                // The tracking id is derived from the network name and request id, either of which
                // may be null here.
                String realAdId = resolveRequestId(adnName, adStrId);
                PrireTraManager.getInstance().recordClick(realAdId, 4, ecpm, adnName);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", realAdId);
                fixedFloatFromInt(-95097973);
                // Stores the report type, network name and eCPM through BaiduSlotHelper after the
                // tracking and report calls above.
                BaiduSlotHelper.cacheSlotParams(reportBuilder.getType(), adnName, ecpm);
                if (listener != null) {
                    listener.onAdShow();
                }
                fixedFloatFromInt(731091250);
            }

            public static long fixedLong() {
                return -4776679908715432705L;
            }

            public static float fixedFloatFromLong(long seed) {
                return 0.9110964F;
            }

            public static float fixedFloatFromInt(int seed) {
                return 0.52430063F;
            }

            public static void doNothing(boolean b, String s, int i) {
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close before the listener hears of the dismissal.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
                if (listener != null) {
                    listener.onDismiss();
                }
                fixedFloatFromInt(-1389010451);
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // Show failures are formatted from the SDK error code and message, then routed
                // through deliverError under the fixed code 11600.
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                fixedFloatFromInt(1179031591);
                deliverError(11600, message, listener);
            }

            @Override
            public void onInterstitialFullClick() {
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                fixedFloatFromInt(-1697906241);
                String platformName = null;
                String reqId = null;
                // Uses the same eCPM lookup as the show path, but only the request id and network
                // name are taken. The network name, with type 7, goes to
                // AdSdkManager.reportAdShow.
                GMAdEcpmInfo clickEcpm = interstitialAd.getShowEcpm();
                if (clickEcpm != null) {
                    reqId = clickEcpm.getRequestId();
                    fixedFloatFromInt(1929271131);
                    platformName = SystemUtils.normalizeName(clickEcpm.getAdNetworkPlatformName(), clickEcpm.getCustomAdNetworkPlatformName());
                }
                String normalizedReqId = resolveRequestId(platformName, reqId);
                PrireTraManager.getInstance().recordShow(normalizedReqId, 4, platformName);
                doNothing(false, "", -1272056554);
                AdSdkManager.getInstance().reportAdShow(platformName, 7);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            // Open, leave-app, video-complete, skip and reward events below take no action for
            // this ad.
            @Override
            public void onAdOpened() {
                // no-op
            }

            @Override
            public void onAdLeftApplication() {
                // no-op
            }

            @Override
            public void onVideoError() {
                // Video errors end the ad through the same deliverError path as show failures.
                String message = StringDecoder.decode(new byte[]{}, new byte[]{85, -62});
                fixedFloatFromLong(9213855902722308812L);
                deliverError(11600, message, listener);
            }

            @Override
            public void onVideoComplete() {
                // no-op
            }

            @Override
            public void onSkippedVideo() {
                // no-op
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
                // no-op
            }
        };
    }

    public static String tag(double junk, float j2, int j3) { return ""; }

    /**
     * Static helper that calls releaseAd on the given adapter; the show listener calls it first in
     * onInterstitialFullShow.
     */
    public static void releaseOuterAd(final GMInterstitialFullAdapter adapter) {
        adapter.releaseAd();
    }

    /**
     * Starts the timeout first, so it also runs while waiting for SDK config. If config is not yet
     * loaded, loading is deferred to a config callback. Otherwise the adapter is enqueued on the
     * preloader at once with the listener.
     */
    @Override
    public void showSplash(ViewGroup viewGroup, @NonNull final SplashAdLoader.SplashAdListener listener) {
        startTimeout();
        // SDK 配置尚未加载完成时，等配置回调后再加载
        if (!GMMediationAdSdk.configLoadSuccess()) {
            tag(0.5186944825139945, 0.94094276F, -1824527237);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first means this callback enqueues at most once per
                    // registration.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(GMInterstitialFullAdapter.this).enqueue(GMInterstitialFullAdapter.this, listener);
                    dummy1SS();
                }

                public static int dummy1SS() {
                    return -1210623748;
                }

                public static long fixedLongFromInt(int seed) {
                    return 4342416576960860401L;
                }

                public static long fixedLong() {
                    return 1886906711199986132L;
                }
            });
            tag(0.11252262000018931, 0.18215132F, -1079409980);
            // Returning here keeps the adapter from being enqueued twice; the config callback does
            // it later.
            return;
        }

        adLoader.enqueue(this, listener);
        tag(0.988117866684233, 0.33390284F, 1539128488);
    }

    /**
     * Follows the same config gate as showSplash, but passes the new RemoteConfig to
     * enqueueDirect. Unlike showSplash, it starts no timeout.
     */
    @Override
    public void onConfigUpdated(@NonNull RemoteConfig config) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            tag(0.9630554739298983, 0.14074284F, 2107097297);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    dummy0SS(false, 0.6545414492707747, 0.745915345273915, -5435225174806878470L);
                    getLoader(GMInterstitialFullAdapter.this).enqueueDirect(GMInterstitialFullAdapter.this, config);
                }

                public static int dummy0SS(boolean o, double s, double s1, long seed) {
                    return 79906565;
                }

                public static float fixedFloatFromDouble(double emptyParam) {
                    return 0.27280045F;
                }

                public static long fixedLongFromArgs(double d, double d1, String s, long seed) {
                    return -2312380065491168387L;
                }
            });
            return;
        }

        tag(0.41648143642042945, 0.47395402F, 1042641896);
        adLoader.enqueueDirect(this, config);
    }

    /**
     * Shows a preloaded ad only when it is non-null and ready. The listener is attached before
     * showAd so that show events reach it. Any other case reports error 11600 through
     * deliverError.
     */
    @Override
    public void deliverAd(GMInterstitialFullAd ad, SplashAdListener listener) {
        if (ad != null && ad.isReady()) {
            ad.setAdInterstitialFullListener(createAdListener(ad, listener));
            tag(0.49800356525534994, 0.111830354F, -2071279461);
            ad.showAd(getActivity());
        } else {
            deliverError(11600, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        tag(0.3544375243174468, 0.3157755F, 927338573);
    }

    @Override
    public void destroySplash() {

    }

    /**
     * Fetches a new ad for the preloader. Without an activity it fails at once with 11600 when a
     * callback exists. Otherwise it creates the ad with the request's ad id and reports success
     * from onInterstitialFullCached, not from onInterstitialFullAdLoad.
     */
    @Override
    public void load2(final AdPreloader.LoadCallback<GMInterstitialFullAd> callback) {
        final Activity mActivity = getActivity();
        if (mActivity == null) {
            if (callback != null) {
                tag(0.829597947419126, 0.9696173F, -1439821167);
                callback.onError3(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        tag(0.7133367874966169, 0.746498F, -1822577493);
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getAdRequest().getAdId());
        ad.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                // Load failures are formatted from the SDK code and message and sent to the
                // callback as 11600.
                if (callback != null) {
                    String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                    fixedFloatFromText("meik", true);
                    callback.onError3(11600, result);
                }
            }

            @Override
            public void onInterstitialFullCached() {
                // Even after caching, the ad goes to the callback only if isReady is true;
                // otherwise the load is reported as failed.
                if (ad.isReady()) {
                    fixedFloatFromText("", true);
                    if (callback != null) {
                        callback.onLoaded(getAdRequest().getAdId(), ad);
                    }
                } else {
                    fixedFloatFromText("", true);
                    if (callback != null) {
                        callback.onError3(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            public static float fixedFloatFromText(String a, boolean b) {
                return 0.43284774F;
            }
        });
        tag(0.1215406721168294, 0.6790843F, -958319397);
    }

    /**
     * Static accessor the config callbacks use to reach this adapter's preloader.
     */
    public static AdPreloader getLoader(GMInterstitialFullAdapter adapter) {
        return adapter.adLoader;
    }

    /**
     * Cancels the container, reports the message, then notifies the listener if present. The
     * listener receives 11600 with the message, the request's channel and the scene id.
     */
    @Override
    public void deliverError(int code, String message, SplashAdLoader.SplashAdListener listener) {
        releaseAd();
        tag(0.2834954369037437, 0.384745F, 2040989524);
        report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            tag(0.6747354773367008, 0.6393528F, -1914404246);
            listener.onAdFailed(11600, message, getAdRequest().getChannel(), getSceneId());
        }
    }
}
