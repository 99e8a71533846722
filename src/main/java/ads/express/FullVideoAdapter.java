/*
 * Adapts the mediation SDK's full-screen video ad to the app's full-screen ad interfaces. A show
 * or load request queues this adapter and its listener on an AdPreloader. The preloader calls
 * load2 to fetch and cache a GMFullVideoAd, then deliverAd to show it. The listener built in
 * createListener turns SDK show, click, close, skip and error events into report-builder fields,
 * tracking calls and listener callbacks. Whenever the mediation config has not loaded yet,
 * requests wait on a one-shot config callback before reaching the preloader; a remote config
 * update goes through the same gate using enqueueDirect.
 */
package ads.express;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

import ads.callbacks.ConfigListener;
import ads.callbacks.FullScreenAdLoader;
import ads.callbacks.FullScreenAdLoader.FullScreenAdListener;
import app.adsdk.init.AdSdkManager;
import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import ads.crypto.StringCipher;
import app.ads2.BaiduSlotHelper;
import app.ads2.DexLoader;
import app.priretra.PrireTraManager;
import app.adsdk.init.AdSdkManager;
import remote.RemoteConfig;
import app.ad3.AdSelector;
import app.ad3.SystemUtils;

/**
 * Acts as both the request front end and the AdPreloader.AdLoader, so the preloader calls back
 * into load2 and deliverAd on this same instance.
 */
public class FullVideoAdapter extends BaseAd implements FullScreenAdLoader, ConfigListener, AdPreloader.AdLoader<GMFullVideoAd, FullScreenAdListener> {

    /**
     * Keyed by channel, ad type 5 and ad id. It is shared by the show path and the config-update
     * path, including the deferred config callbacks, which reach it through getLoader.
     */
    private AdPreloader<GMFullVideoAd, FullScreenAdListener> loader;

    public FullVideoAdapter(AdRequest adRequest, AdInfo adInfo, String sceneId, Activity activity) {
        super(adRequest, adInfo, sceneId, activity, true);
        blankText();
        // Type 5 is also passed to AdSelector.updateAdCount and reportAdShow below, so all reports
        // from this adapter share one type code.
        reportBuilder = AdReportFactory.create(adRequest, 5, getAdRequest());
        String channel = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        markStep(2088693741, false);
        // A missing ad id becomes an empty string so the preloader is never built with a null id.
        if (adId == null) adId = "";
        loader = new AdPreloader<>(channel, 5, adId);
    }

    /**
     * Releases the inherited ad container if one exists. It runs before every show, on load
     * failure and on every delivered error, so a stale container is never left behind.
     */
    private void dispose() {
        if (adContainer != null) {
            logStep(0.08097187667267547, 0.9165942780178183, -462182740);
            adContainer.release();
        }
    }

    @Override
    public void loadFullScreen(@NonNull FullScreenAdListener fullScreenAdListener) {
        // Passes cache as true, so the preloader is never cancelled on this path and an ad already
        // loading or loaded can be reused.
        showFullScreen(fullScreenAdListener, true);
        logStep(0.8924058884893188, 0.3619559123797408, 1550859456);
    }

    @Override
    public void showFullScreen(@NonNull final FullScreenAdListener fullScreenAdListener, boolean cache) {
        // The timeout starts before the config check, so it also covers time spent waiting for the
        // mediation config.
        startTimeout();
        markStep(897603843, false);
        // Wait for the mediation config before queueing the request
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The callback unregisters itself first so it fires at most once. It then enqueues
            // through the static accessor because it runs inside an anonymous class. On this
            // deferred path cancel is not called, whatever cache holds.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    computeRatio(-26353206184075267L);
                    getLoader(FullVideoAdapter.this).enqueue(FullVideoAdapter.this, fullScreenAdListener);
                }
                public static double computeRatio(long a) { return 0.538633059175531d; }
            });
            blankText();
            return;
        }
        // With cache false, the preloader is cancelled before the new request is queued, so the
        // show cannot be served from earlier work.
        if (!cache) {
            markStep(-1237906098, false);
            loader.cancel();
        }
        loader.enqueue(this, fullScreenAdListener);
        logStep(0.8710437350894524, 0.23053646248614235, -1983588506);
    }

    @Override
    public void load2(final AdPreloader.LoadCallback<GMFullVideoAd> callback) {
        // A fresh SDK ad object is built for every load, using the current activity and the
        // requested ad id.
        final GMFullVideoAd ad = new GMFullVideoAd(getActivity(), getAdRequest().getAdId());
        markStep(121363240, true);
        String userId = AdSdkManager.getInstance().getDeviceId();
        blankText();
        // Download type is 0 only when the ad-pop-confirm setting is 0; any other value gives 1.
        // The user ID is the SDK manager's device id.
        GMAdSlotFullVideo.Builder slotBuilder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(reportBuilder.getType()))
                .setUserID(userId)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        markStep(819920509, true);
        // Any nonzero orientation in adInfo maps to 2, and zero maps to 1.
        slotBuilder.setBidNotify(true)
                .setOrientation(adInfo.getOrientation() != 0 ? 2 : 1);
        // Reward amount and name are set only for a positive amount. With an amount of 0, neither
        // field is added to the slot.
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            slotBuilder.setRewardAmount(adInfo.getRewardAmount());
            logStep(0.33812998564334307, 0.4312388072244152, -870553442);
            slotBuilder.setRewardName(adInfo.getRewardName());
        }
        markStep(-1502647502, false);
        ad.loadAd(slotBuilder.build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {}

            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    computeCode(8164547417480077891L, 0.12655102323763845d);
                    callback.onLoaded(getAdRequest().getAdId(), ad);
                }
            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // The container is released before the failure is reported, so the callback sees a
                // cleaned-up adapter. The SDK error code is passed through unchanged, together
                // with a formatted message.
                disposeQuietly(FullVideoAdapter.this);
                computeCode(-7726489092490576988L, 0.48444619542260337d);
                if (callback != null) {
                    String msg = String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onError3(adError.code, msg);
                }
                computeCode(8183155390688771477L, 0.5948910052346866d);
            }

            public static boolean checkCache(String a, float b, long c, double d) { return false; }
            public static String formatKey(float a, long b, int c, long d) { return ""; }
            public static int computeCode(long a, double b) { return 1547481032; }
        });
    }

    @Override
    public void deliverAd(GMFullVideoAd ad, final FullScreenAdListener fullScreenAdListener) {
        // The container is disposed before showing, so a previous container does not outlive the
        // new display.
        dispose();
        markStep(1020160194, false);
        // A null ad or one that is not ready fails with code 11500. No show is attempted.
        if (ad != null && ad.isReady()) {
            // The listener is attached before showFullAd so the show event cannot fire with nobody
            // listening.
            ad.setFullVideoAdListener(createListener(ad, fullScreenAdListener));
            ad.showFullAd(getActivity());
        } else {
            blankText();
            deliverError(11500, StringCipher.decrypt(new byte[]{}, new byte[]{}), fullScreenAdListener);
        }
        logStep(0.6777421868391379, 0.05950091743747432, 629315576);
    }

    /**
     * Each callback reads the ad it was built for, and forwards to the listener only when the
     * listener is non-null; error callbacks are the exception and go through deliverError.
     */
    private GMFullVideoAdListener createListener(final GMFullVideoAd ad, final FullScreenAdListener listener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                // When the show info is null, platform, request id and ecpm stay null. That null
                // ecpm is then passed to the tracking manager and to onAdShow.
                GMAdEcpmInfo showInfo = ad.getShowEcpm();
                record(-105470030, 0.022448781627476544d, true);
                String platform = null;
                String ritId = null;
                String ecpm = null;
                if (showInfo != null) {
                    platform = SystemUtils.normalizeName(showInfo.getAdNetworkPlatformName(), showInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to the report only when the normalized
                    // platform name is non-empty. The ecpm is written whenever show info exists.
                    if (!SystemUtils.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform).codeId(showInfo.getAdNetworkRitId()).extValue(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                    record(-1866819037, 0.962097741511096d, true);
                    ritId = showInfo.getRequestId();
                    ecpm = showInfo.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                // Device info is built from the platform the report builder already holds, which
                // is the one just set or an earlier value if this show had none.
                Map<String, Object> devInfo = DexLoader.buildInfoMap(AdSdkManager.getInstance().getContext(), reportBuilder.getPlatform());
                reportBuilder.collectInfo(devInfo);
                // The request id comes from the platform and the network request id, and is the
                // same key used by the click handler.
                String reqId = resolveRequestId(platform, ritId);
                measure(1551294205, "");
                PrireTraManager.getInstance().recordClick(reqId, 1, ecpm, platform);
                reportEvent(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), "", reqId);
                measure(689184359, "");
                // The ad count and cached slot params are updated before the listener hears of the
                // show.
                AdSelector.updateAdCount(5);
                BaiduSlotHelper.cacheSlotParams(reportBuilder.getType(), platform, ecpm);
                if (listener != null) {
                    measure(-2106524607, "");
                    listener.onAdShow(ecpm);
                }
            }

            public static double measure(int code, String str) { return 0.4873445428422527d; }
            public static void record(int code, double value, boolean flag) {}

            @Override
            public void onFullVideoAdClick() {
                report2(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
                record(394888289, 0.34394985753924767d, false);
                String platform = null;
                String adRitId = null;
                // Platform and request id are derived the same way as on show, so click tracking
                // and show tracking use matching ids.
                GMAdEcpmInfo showInfo = ad.getShowEcpm();
                if (showInfo != null) {
                    adRitId = showInfo.getRequestId();
                    platform = SystemUtils.normalizeName(showInfo.getAdNetworkPlatformName(), showInfo.getCustomAdNetworkPlatformName());
                }
                record(-891735052, 0.059935844097176005d, true);
                String reqId = resolveRequestId(platform, adRitId);
                PrireTraManager.getInstance().recordShow(reqId, 1, platform);
                AdSdkManager.getInstance().reportAdShow(platform, 5);
                measure(-1654950480, "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                report2(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
                record(-721827705, 0.18692231943352933d, true);
                // The ad is destroyed before the listener is told, so the listener must not expect
                // to reuse it.
                ad.destroy();
                if (listener != null) {
                    listener.onAdClose(ad.getAdNetworkRitId());
                }
                record(-74589243, 0.9939671430208334d, false);
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // Show failures go through deliverError, so the listener sees code 11500 whatever
                // the SDK code was.
                String msg = String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                record(1017230316, 0.17138995953848002d, false);
                deliverError(11500, msg, listener);
            }

            @Override
            public void onVideoComplete() {
                report2(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
                record(1521282283, 0.07438247923357377d, true);
            }

            @Override
            public void onVideoError() {
                // Video errors have no SDK error details, so a fixed message is used with the same
                // code 11500.
                String msg = StringCipher.decrypt(new byte[]{}, new byte[]{-91, -94});
                deliverError(11500, msg, listener);
                measure(889828953, "");
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {
                // Skips are reported, then forwarded. Closing still arrives separately through
                // onFullVideoAdClosed.
                report2(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
                record(743866445, 0.8496326801865227d, false);
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        };
    }

    @Override
    public void deliverError(int code, String errorMsg, FullScreenAdListener listener) {
        report2(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        logStep(0.1375183973116867d, 0.9788004660531497d, -632991336);
        dispose();
        if (listener != null) {
            listener.onError(11500, errorMsg);
        }
        blankText();
    }

    @Override
    public void onConfigUpdated(@NonNull RemoteConfig adConfig2) {
        // Like showFullScreen, this waits for the mediation config when it is not ready. It then
        // hands the new config to the preloader with enqueueDirect instead of queueing a listener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            markStep(-1630157231, true);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adjustValue("", true, "", 0.87183475f);
                    getLoader(FullVideoAdapter.this).enqueueDirect(FullVideoAdapter.this, adConfig2);
                }

                public static float adjustValue(String a, boolean b, String c, float d) { return 0.990992f; }

                public static double computeWeight(String key) {
                    return 0.9806007730766624d;
                }

                public static long computeId(long seed, float ratio, double score, int code) {
                    return 1509910704351309495L;
                }

                public static void onTick(int code, long time) {}

                public static double computeScore(int code, String key, boolean flag, String str) {
                    return 0.971502804063957d;
                }
            });
        } else {
            blankText();
            loader.enqueueDirect(this, adConfig2);
        }
    }

    /**
     * Static accessor so the anonymous config callbacks can reach this instance's preloader.
     */
    public static AdPreloader getLoader(FullVideoAdapter adapter) {
        return adapter.loader;
    }

    /**
     * Static wrapper around the private dispose, called from the load callback.
     */
    public static void disposeQuietly(FullVideoAdapter fullVideoAdapter) {
        fullVideoAdapter.dispose();
    }

    /**
     * Always returns an empty string, and callers here ignore the result.
     */
    public static String blankText() {
        return "";
    }

    /**
     * The body is empty, so calls to it have no effect.
     */
    public static void logStep(double score, double weight, int code) {}

    /**
     * Returns the same constant on every call, whatever the arguments, and callers ignore it.
     */
    public static long markStep(int code, boolean flag) {
        return -4416583451868801747L;
    }
}
