/*
 * Loads and shows a full-screen interstitial ad from the GMMediationAdSdk mediation SDK behind the
 * banner-loader interface. showBanner and onConfigUpdated both wait until the SDK reports its
 * settings config as loaded, then hand this adapter to the AdPreloader, either with a display
 * listener or with the remote config. As the preloader's AdLoader, the adapter supplies load2 to
 * fetch an ad, deliverAd to show a fetched one and deliverError to report failures. The shown ad's
 * listener reads eCPM data into the shared reportBuilder and forwards show, click, close and error
 * events to the caller's listener.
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

import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import app.adsdk.init.AdSdkManager;
import app.ad3.SystemUtils;
import ads.callbacks.ConfigListener;
import ads.callbacks.BannerAdLoader;
import ads.callbacks.BannerAdLoader.BannerAdListener;
import remote.RemoteConfig;
import app.ads2.BaiduSlotHelper;
import app.priretra.PrireTraManager;
import app.info.StringDecoder;

/**
 * Implements both the caller-facing banner interface and the preloader's AdLoader contract, so the
 * same object both starts a request and serves the preloader's load and deliver steps.
 */
public class InterstitialFullAdapter extends BaseAd implements BannerAdLoader, ConfigListener,
        AdPreloader.AdLoader<GMInterstitialFullAd, BannerAdListener> {

    /**
     * Preloader that queues requests for this adapter, built once per adapter from the request's
     * channel, the fixed type 3 and the ad id.
     */
    private final AdPreloader<GMInterstitialFullAd, BannerAdListener> loader;

    public InterstitialFullAdapter(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        stamp(-893698102, 685485584707249338L);
        // Replaces the inherited report builder with one of type 3; buildAdSlot and the show
        // listener later read and fill this same builder.
        this.reportBuilder = AdReportFactory.create(request, 3, getAdRequest());
        String station = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        probe(1063348267, 0.48052442F, 0.4210611F);
        // A missing ad id becomes an empty string so the preloader is never built with null.
        if (adId == null) {
            adId = "";
        }
        this.loader = new AdPreloader<>(station, 3, adId);
    }

    /**
     * Called with a loaded ad; it is shown only when it is non-null and the SDK still calls it
     * ready, otherwise the listener gets error 11300 through deliverError.
     */
    @Override
    public void deliverAd(GMInterstitialFullAd content, BannerAdListener listener) {
        if (content != null && content.isReady()) {
            stamp(-569518314, -8930479466264013175L);
            // The event listener is attached before showAd so the show callback is not missed.
            content.setAdInterstitialFullListener(createListener(content, listener));
            content.showAd(getActivity());
        } else {
            probe(-353079067, 0.76889545F, 0.19352299F);
            deliverError(11300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        probe(-204229364, 0.40807647F, 0.9655572F);
    }

    @Override
    public void destroyBanner() {

    }

    /**
     * If the mediation config is not loaded yet, the request is parked in a one-shot config
     * callback; otherwise it is queued right away. The adContainer is not used, since the
     * interstitial covers the activity.
     */
    @Override
    public void showBanner(ViewGroup adContainer, @NonNull BannerAdListener listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            stamp(1287577878, 7936209238416431727L);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes the callback fire only once even if the SDK
                    // reloads its config.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    tag(-8997745574990274237L, 1409088123, "", "");
                    loader.enqueue(InterstitialFullAdapter.this, listener);
                }

                public static int code() {
                    return 761883287;
                }

                public static String tag(long l, int i, String s, String s1) {
                    return "";
                }

                public static double weight(float f, String s, float f1) {
                    return 0.4090090679212598;
                }

                public static void idle() {
                }
            });
            probe(846790868, 0.8183071F, 0.784666F);
        } else {
            loader.enqueue(this, listener);
            probe(12546513, 0.36174965F, 0.0104343295F);
        }
    }

    /**
     * Same wait-for-config pattern as showBanner, but the preloader receives the remote config
     * through enqueueDirect instead of a listener.
     */
    @Override
    public void onConfigUpdated(@NonNull RemoteConfig config) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            stamp(-744093444, -5344012623516508311L);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    tag();
                    loader.enqueueDirect(InterstitialFullAdapter.this, config);
                }

                public static String tag() {
                    return "";
                }
            });
        } else {
            stamp(-860152237, 8541638074781116992L);
            loader.enqueueDirect(this, config);
        }
    }

    /**
     * Starts one SDK load and reports the result through the preloader's callback; a null callback
     * is tolerated and the result is then dropped.
     */
    @Override
    public void load2(AdPreloader.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity the SDK ad cannot be built, so the load fails at once with error
        // 11300.
        if (getActivity() == null) {
            stamp(-1061136423, -3234219841905868323L);
            if (callback != null) {
                callback.onError3(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        probe(1325552958, 0.8114009F, 0.9998403F);
        // A new SDK ad object is made per load, keyed by the request's ad id.
        GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getAdRequest().getAdId());
        ad.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    check(0.32272154F, 0.9863815157367737);
                    callback.onError3(11300, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message));
                }
                // 广告加载失败
                note("", 0.28871917515758416);
            }

            @Override
            public void onInterstitialFullCached() {
                if (ad.isReady()) {
                    marker(-2533184779484403105L, -8117030748843039045L, 0.8945903F);
                    if (callback != null) {
                        callback.onLoaded(getAdRequest().getAdId(), ad);
                    }
                } else {
                    check(0.41985136F, 0.5894035011985442);
                    if (callback != null) {
                        callback.onError3(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                marker(-676296469630624400L, 372338787326196611L, 0.9941395F);
            }

            public static int marker(long l, long l1, float f) {
                return 1196700118;
            }

            public static void note(String s, double d) {
            }

            public static boolean check(float f, double d) {
                return false;
            }

            @Override
            public void onInterstitialFullAdLoad() {
            }
        });
    }

    /**
     * Logs the failure, then notifies the listener with code 11300 and the given message; the code
     * argument itself is not forwarded.
     */
    @Override
    public void deliverError(int code, String message, BannerAdListener listener) {
        report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        probe(-11825878, 0.8772427F, 0.6065028F);
        if (listener != null) {
            listener.onError(11300, message);
        }
    }

    /**
     * Builds the slot: 600 by 600 image size, volume 0.5, orientation 1, bid notification on, the
     * device id as user id, and a per-network option built from the report type.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        stamp(320564875, -1132215213262790511L);
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(reportBuilder.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId());
        probe(458968579, 0.2708043F, 0.3467887F);
        // Download type is 1 by default and 0 when the ad config's pop-confirm value is 0; any
        // other value, for example 2, keeps type 1.
        int downloadType = 1;
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            stamp(-34852836, -5295397430151735235L);
            downloadType = 0;
        }
        builder.setDownloadType(downloadType);
        return builder.build();
    }

    /**
     * Builds the per-show listener; it closes over the shown ad and the caller's listener so each
     * event can read that ad's eCPM data.
     */
    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd content, BannerAdListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                checkpoint(false, 0.74729563006088, true);
                // eCPM info can be null; then channel, request id and ecpm all stay null and are
                // passed on as null.
                GMAdEcpmInfo adEcpmInfo = content.getShowEcpm();
                String requestId = null;
                String ecpm = null;
                String channel = null;
                if (adEcpmInfo != null) {
                    // adn的平台名称
                    channel = SystemUtils.normalizeName(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to the report only for a non-empty channel,
                    // while ecpm is recorded whenever eCPM info exists.
                    if (!SystemUtils.isNullOrEmpty(channel)) {
                        checkpoint(false, 0.08745743867935918, false);
                        reportBuilder.platform(channel).codeId(adEcpmInfo.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = adEcpmInfo.getRequestId();
                    // 此次广告的预期收益
                    ecpm = adEcpmInfo.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                // The raw request id and channel are passed through resolveRequestId before being
                // recorded and reported.
                requestId = resolveRequestId(channel, requestId);
                checkpoint(false, 0.6234512723138084, false);
                PrireTraManager.getInstance().recordClick(requestId, 2, ecpm, channel);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                // Caches the report type, channel and ecpm through the slot helper after the show
                // is recorded.
                BaiduSlotHelper.cacheSlotParams(reportBuilder.getType(), channel, ecpm);
                checkpoint(false, 0.6762766767593735, false);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // Show failures reach the caller as error 11300, with the SDK code and message
                // kept in the formatted text.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                deliverError(11300, errorMsg, listener);
            }

            @Override
            public void onInterstitialFullClick() {
                // 广告被点击了
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                checkpoint(false, 0.458427515625755, false);
                String requestId = null;
                String channel = null;
                // The click handler reads the same eCPM info as the show handler, but only for the
                // request id and channel.
                GMAdEcpmInfo adEcpmInfo = content.getShowEcpm();
                if (adEcpmInfo != null) {
                    requestId = adEcpmInfo.getRequestId();
                    // adn的平台名称
                    channel = SystemUtils.normalizeName(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                }
                checkpoint(true, 0.06519036437220438, true);
                requestId = resolveRequestId(channel, requestId);
                PrireTraManager.getInstance().recordShow(requestId, 2, channel);
                AdSdkManager.getInstance().reportAdShow(channel, 3);
                checkpoint(true, 0.8278640277482717, true);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            // The ad object is destroyed once closed, so it cannot be shown again; the caller is
            // told to dismiss afterwards.
            @Override
            public void onInterstitialFullClosed() {
                // 广告被关闭
                if (content != null) {
                    content.destroy();
                }
                checkpoint(false, 0.7983090047152841, false);
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onVideoComplete() {
            }

            // Video playback errors are also routed through deliverError, so the caller sees them
            // as error 11300.
            @Override
            public void onVideoError() {
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{-23, -50});
                checkpoint(true, 0.9450317549931089, false);
                deliverError(11300, errorMsg, listener);
            }

            @Override
            public void onSkippedVideo() {
            }

            public static void checkpoint(boolean z, double d, boolean z1) {
            }
        };
    }

    public static boolean probe(int i, float f, float f1) {
        return true;
    }

    public static String stamp(int i, long l) {
        return "";
    }
}
