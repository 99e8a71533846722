/*
 * Loads and shows mediation reward video ads for one request, and turns the SDK's ad lifecycle
 * into reports and calls on a RewardAdListener. showRewardAd and loadRewardAd first wait, if
 * needed, for the mediation SDK's config to load. They then hand the adapter to an AdPreloader,
 * whose loader contract is load2 to fetch a GMRewardAd and deliverAd to display it. deliverAd
 * attaches a listener from createRewardListener, which on each SDK event fills the shared
 * reportBuilder, records the event and forwards it to the caller and to an optional floating view
 * helper. Failures at each stage go through deliverError, which reports, releases adContainer and
 * calls onAdFailed with code 11400.
 */
package ads.express;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ads.config.model.AdConfig2;
import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import ads.config.model.AdTemplate;
import app.adsdk.init.AdSdkManager;

import ads.callbacks.ConfigListener;
import ads.callbacks.RewardAdLoader;

import app.ad3.AdSelector;
import app.ad3.FloatingViewLifecycle;
import app.ad3.SystemUtils;
import app.priretra.PrireTraManager;
import app.adsdk.init.AdSdkManager;
import app.ads2.BaiduSlotHelper;
import app.ads2.DexLoader;
import remote.RemoteConfig;
import app.info.Strings;

/**
 * Reward video ad adapter built on the com.bytedance.msdk mediation SDK.
 */
public class RewardAdapter extends BaseAd implements RewardAdLoader, ConfigListener
        , AdPreloader.AdLoader<GMRewardAd, RewardAdLoader.RewardAdListener> {

    /**
     * Queue used by both the load and show paths; built once in the constructor, so every request
     * from this adapter goes through the same preloader instance.
     */
    private AdPreloader adLoader;

    /**
     * Created by deliverAd only when the config template's reward tips setting matches, and null
     * otherwise, which is why every listener callback checks it first.
     */
    private FloatingViewLifecycle rewardHelper;

    public RewardAdapter(AdRequest adRequest, AdInfo adInfo, String factoryId, Activity activity) {
        super(adRequest, adInfo, factoryId, activity, true);
        // The same value 4 is also passed to AdPreloader, AdSelector.updateAdCount and
        // reportAdShow.
        reportBuilder = AdReportFactory.create(adRequest, 4, getAdRequest());

        String channel = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        // A missing ad id becomes an empty string so AdPreloader never receives null; load2 still
        // reads getAdId directly.
        if (adId == null)
            adId = "";
        adLoader = new AdPreloader(channel, 4, adId);
    }

    /**
     * rewardAd and adListener are captured, so every callback reads the shown ad's eCPM info and
     * forwards to the listener given to deliverAd.
     */
    private GMRewardedAdListener createRewardListener(GMRewardAd rewardAd, RewardAdLoader.RewardAdListener adListener) {
        return new GMRewardedAdListener() {

            @Override
            public void onRewardedAdShow() {
                String platform = null;
                String gmRequestId = null;
                String ecpm = null;
                // With no eCPM info, platform, request id and ecpm all stay null and the report
                // keeps whatever platform it already had.
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                if (showEcpm != null) {
                    // The report is tagged only when normalizing the standard and custom network
                    // names gives a non-empty name.
                    platform = SystemUtils.normalizeName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!SystemUtils.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                    }
                    gmRequestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }

                // Reads the platform back from reportBuilder rather than the local value, so info
                // is still collected with the earlier platform when eCPM info is missing.
                Map<String, Object> rewardAdInfo = DexLoader.buildInfoMap(AdSdkManager.getInstance().getContext(), reportBuilder.getPlatform());
                reportBuilder.collectInfo(rewardAdInfo);

                // The resolved uid is shared by the PrireTraManager record and the reported event
                // so both refer to the same show.
                String adUid = resolveRequestId(platform, gmRequestId);
                PrireTraManager.getInstance().recordClick(adUid, 0, ecpm, platform);
                reportEvent(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "", adUid);

                // Stores this show's type, platform and ecpm with BaiduSlotHelper, the same helper
                // load2 asks for Baidu slot options.
                BaiduSlotHelper.cacheSlotParams(reportBuilder.getType(), platform, ecpm);
                AdSelector.updateAdCount(4);
                if (adListener != null)
                    adListener.onAdShow(ecpm);

                // The floating view appears only after the show has been reported and the caller
                // notified.
                if (rewardHelper != null)
                    rewardHelper.showFloating();
            }

            @Override
            public void onRewardClick() {
                report2(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");

                // The uid is rebuilt exactly as on show, so both records carry the same id when
                // the ad's eCPM info is unchanged.
                String platform = null;
                String gmRequestId = null;
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                if (showEcpm != null) {
                    gmRequestId = showEcpm.getRequestId();
                    platform = SystemUtils.normalizeName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String adUid = resolveRequestId(platform, gmRequestId);
                PrireTraManager.getInstance().recordShow(adUid, 0, platform);

                // platform is null here when the SDK returned no eCPM info.
                AdSdkManager.getInstance().reportAdShow(platform, 4);

                if (adListener != null)
                    adListener.onAdVideoBarClick();
            }

            @Override
            public void onRewardedAdClosed() {
                report2(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{106, 100}),
                        Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{66, -59}), "");

                String platform = "";
                // The rit id is read before destroy releases the ad; the caller receives it as the
                // platform argument, or an empty string when rewardAd is null.
                if (rewardAd != null) {
                    platform = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }

                if (adListener != null)
                    adListener.onAdClose(platform);
                if (rewardHelper != null) {
                    // The helper is disposed but the field keeps the object; a later deliverAd
                    // replaces it only when the tips setting matches.
                    rewardHelper.dispose();
                }
            }

            @Override
            public void onVideoComplete() {
                report2(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                // Playback errors and show failures both go through deliverError, which also
                // releases the container, and then disable the floating helper instead of
                // disposing it.
                String adError = Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{65, -39});
                deliverError(11400, adError, adListener);
                if (rewardHelper != null)
                    rewardHelper.disable();
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                report2(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null)
                    adListener.onRewardVerify();
            }

            @Override
            public void onSkippedVideo() {
                report2(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
                if (adListener != null)
                    adListener.onSkippedVideo();

                if (rewardHelper != null)
                    rewardHelper.hide();
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // The format string receives the SDK error code first and its message second.
                String adErrMessage = String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        adError.code, adError.message);
                deliverError(11400, adErrMessage, adListener);
                if (rewardHelper != null)
                    rewardHelper.disable();
            }
        };
    }

    /**
     * Destroys BaseAd's adContainer when present; called before each display, on load failure and
     * inside deliverError.
     */
    private void releaseAd() {
        if (adContainer != null) {
            adContainer.destroy();
        }
    }

    /**
     * A load is a show with isLoad true, which keeps work already queued in adLoader instead of
     * cancelling it.
     */
    @Override
    public void loadRewardAd(@NonNull RewardAdListener rewardAdListener) {
        showRewardAd(rewardAdListener, true);
    }

    @Override
    public void onConfigUpdated(@NonNull RemoteConfig config) {
        // When the mediation config is not ready, a one-shot callback defers the work and
        // unregisters itself on first call, so a later config load does not enqueue twice.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Config loaded; remove the now unused listener.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // Unlike showRewardAd, this path passes the remote config rather than a
                    // listener to the preloader.
                    adLoader.enqueueDirect(RewardAdapter.this, config);
                }
            };
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
            return;
        }
        adLoader.enqueueDirect(RewardAdapter.this, config);
    }

    @Override
    public void showRewardAd(@NonNull RewardAdListener rewardAdListener, boolean isLoad) {
        // The timeout starts before the config wait, so time spent waiting for config counts
        // toward it.
        startTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Config loaded; remove the now unused listener.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueue(RewardAdapter.this, rewardAdListener);
                }
            };
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
            return;
        }
        // The early return above skips this, so a show deferred for config never cancels pending
        // work.
        if (!isLoad) {
            adLoader.cancel();
        }
        adLoader.enqueue(RewardAdapter.this, rewardAdListener);
    }


    @Override
    public void deliverAd(GMRewardAd ad, RewardAdLoader.RewardAdListener rewardAdListener) {
        releaseAd();
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model != null) {
            AdTemplate template = model.getTemplate();
            if (template != null) {
                // The helper is enabled before the ad is shown so it already exists when
                // onRewardedAdShow calls showFloating.
                if (Strings.CryptoUtil.decrypt(new byte[]{27}, new byte[]{42, 122}).equals(template.getShowRewardVideoTips())) {
                    rewardHelper = new FloatingViewLifecycle();
                    rewardHelper.enable(getActivity());
                }
            }
        }
        // A null or not-ready ad gets no listener and goes straight to deliverError.
        if (ad != null && ad.isReady()) {
            ad.setRewardAdListener(createRewardListener(ad, rewardAdListener));
            ad.showRewardAd(getActivity());
        } else {
            deliverError(11400, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), rewardAdListener);
        }
    }

    @Override
    public void load2(AdPreloader.LoadCallback callback) {
        // Each load builds a fresh GMRewardAd for the request's ad id and sends the device id as
        // the user id.
        GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdRequest().getAdId());
        String userId = AdSdkManager.getInstance().getDeviceId();

        // Four custom data entries carry the values 15, 8, 28 and 22 under keys from
        // Strings.CryptoUtil.
        Map<String, String> customRdPushMap = new HashMap<>();
        customRdPushMap.put(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Integer.toString(15));
        customRdPushMap.put(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Integer.toString(8));
        customRdPushMap.put(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Integer.toString(28));
        customRdPushMap.put(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Integer.toString(22));

        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(reportBuilder.getType()));
        // Orientation maps an adInfo value of 0 to 1 and any other value to 2; for example 1
        // becomes 2.
        builder.setCustomData(customRdPushMap)
                .setUserID(userId)
                .setUseSurfaceView(false)
                .setOrientation(adInfo.getOrientation() == 0 ? 1 : 2);
        // Download type is 1 whenever getAdPopConfirm is nonzero, for example 3 gives 1, and 0
        // gives 0.
        builder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true);

        // Reward amount and name are set only for a positive amount; 0 or less leaves the
        // builder's defaults.
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            builder.setRewardAmount(adInfo.getRewardAmount())
                    .setRewardName(adInfo.getRewardName());
        }
        rewardAd.loadAd(builder.build(), new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // A failed load releases the container and passes the SDK code plus a formatted
                // message to the preloader callback.
                releaseAd();
                if (callback != null) {
                    String adErrMessage = String.format(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                            adError.code, adError.message);
                    callback.onError3(adError.code, adErrMessage);
                }
            }

            // Nothing happens here; the ad reaches the preloader only once onRewardVideoCached
            // fires.
            @Override
            public void onRewardVideoAdLoad() {

            }

            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    // Hands the ad id and the cached ad to the preloader; with a null callback the
                    // loaded ad is dropped.
                    callback.onLoaded(getAdRequest().getAdId(), rewardAd);
                }
            }
        });
    }

    @Override
    public void deliverError(int adCode, String errorMsg, RewardAdLoader.RewardAdListener rewardAdListener) {
        // Reports errorMsg and releases the container; the listener always gets 11400, and the
        // adCode argument is not passed on.
        report2(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        releaseAd();
        if (rewardAdListener != null) {
            rewardAdListener.onAdFailed(11400, errorMsg, getAdRequest().getChannel(), getSceneId());
        }
    }
}
