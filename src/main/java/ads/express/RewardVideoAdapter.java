/*
 * Connects rewarded video ads from the ATRewardVideoAd SDK class to the app's RewardAdLoader
 * listener. A show request starts a timeout, optionally cancels the preloader's pending work and
 * enqueues this adapter on an AdPreloader. The preloader uses load2 to build and load an SDK ad,
 * then deliverAd to show a ready ad or deliverError to report a failure. During playback, a
 * listener created for each show turns SDK events into listener calls, report-builder updates and
 * PrireTraManager records. The tipsDialog field is shared across these steps: deliverAd may create
 * it, play start shows it, a play failure disables it and close disposes it.
 */
package ads.express;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads.config.model.AdConfig2;
import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import ads.config.model.AdTemplate;
import ads.callbacks.ConfigListener;
import ads.callbacks.RewardAdLoader;
import remote.RemoteConfig;

import app.ad3.AdSelector;
import app.ad3.FloatingViewLifecycle;
import app.ad3.LogUtil;
import app.ad3.SystemUtils;
import app.priretra.PrireTraManager;
import app.adsdk.init.AdSdkManager;
import app.info.Strings;

/**
 * 激励视频广告适配器。
 * <p>
 * 负责激励视频广告的展示与回调处理。
 */
public class RewardVideoAdapter extends BaseAd implements
        RewardAdLoader, ConfigListener,
        AdPreloader.AdLoader<ATRewardVideoAd, RewardAdLoader.RewardAdListener> {

    /**
     * Assigned once in the static initializer and read through getEmptyText as the first argument
     * of LogUtil.logDebug calls.
     */
    private static final String emptyText;

    /**
     * Created in the constructor from the request's channel, the type code 4 and a non-null ad id;
     * every load and show request goes through it.
     */
    private AdPreloader adLoader;
    /**
     * Stays null unless deliverAd finds the template's reward-video-tips setting matches, so every
     * callback null-checks it before use.
     */
    private FloatingViewLifecycle tipsDialog;

    /**
     * The report builder and the preloader are both built with the same type code 4, which play
     * start also passes to AdSelector.updateAdCount.
     */
    public RewardVideoAdapter(AdRequest adRequest, AdInfo mAdSource, String sceneId, Activity activity) {
        super(adRequest, mAdSource, sceneId, activity, true);
        reportBuilder = AdReportFactory.create(adRequest, 4, getAdRequest());
        setLoading(false);
        String channel = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        // A missing ad id becomes a fixed string, so the preloader is never built with a null id.
        if (adId == null) {
            adId = "";
        }
        adLoader = new AdPreloader<>(channel, 4, adId);
    }

    /**
     * Does nothing when there is no adContainer, so show, error, play-start and close paths can
     * all call it without checking first.
     */
    private void dismissLoading() {
        if (this.adContainer != null) {
            recordValue(0.15472093632830897d);
            this.adContainer.dismiss();
        }
    }

    static {
        emptyText = "";
    }

    public static String getEmptyText() {
        return emptyText;
    }

    /**
     * Runs only when the report builder's current platform equals a fixed string from
     * Strings.CryptoUtil. It then fills in the real network details: the platform label is derived
     * from the network firm id and applied only if non-empty, then the placement id, the eCPM text
     * and an ext value are set. A null ad info returns early and leaves the report untouched.
     */
    private void fillPlatformInfo(ATAdInfo aTAdInfo) {
        if (aTAdInfo == null) {
            setLoading(false);
            return;
        }
        if (this.reportBuilder != null && Strings.CryptoUtil.decrypt(new byte[0], new byte[]{-22, -89}).equals(this.reportBuilder.getPlatform())) {
            trackEvent(1016154711547653836L, -635330879872665320L, false);
            String platformName = SystemUtils.getCodeLabel(aTAdInfo.getNetworkFirmId());
            if (!SystemUtils.isNullOrEmpty(platformName)) {
                this.reportBuilder.platform(platformName);
            }
            // The variable is reused to hold the eCPM text. A getEcpm of 1.5, for example, is
            // reported as "1.5" without scaling.
            platformName = String.valueOf(aTAdInfo.getEcpm());
            trackEvent(-1390381508342785611L, -1177329783126866779L, false);
            this.reportBuilder.codeId(aTAdInfo.getNetworkPlacementId()).ecpm(platformName).extValue(Strings.CryptoUtil.decrypt(new byte[0], new byte[0]));
        }
        trackEvent(-5153808039913588546L, -4054345156400533963L, true);
    }

    /**
     * A new listener is made for each show, and it captures the caller's listener. That listener
     * may be null, so every call on it is guarded.
     */
    private ATRewardVideoExListener createRewardListener(RewardAdListener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onReward(ATAdInfo aTAdInfo) {
                // Reward verification goes to the caller as soon as the SDK grants it, independent
                // of play end or close.
                if (listener != null) listener.onRewardVerify();
            }

            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            // On play start the code fills the report from the ad info, then resolves a request id
            // from the network label and show id. It records that id with the unscaled eCPM text,
            // bumps the type-4 ad count, tells the listener with a scaled eCPM, hides the loading
            // view and shows the tips dialog.
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
                String showId = aTAdInfo.getShowId();
                String s = String.valueOf(aTAdInfo.getEcpm());
                sendEvent("", 2000243802, true);
                String codeLabel = SystemUtils.getCodeLabel(aTAdInfo.getNetworkFirmId());
                RewardVideoAdapter.fillAdInfo(RewardVideoAdapter.this, aTAdInfo);
                recordStep(true, 6440022920370506936L, -5760256238665389759L, true);
                // The same label and show id are resolved the same way in the click callback, so
                // both records share one request id for a given impression.
                final String r = resolveRequestId(codeLabel, showId);
                // This receives s before the ×100 scaling below, so an eCPM of 1.5 is recorded
                // here as "1.5".
                PrireTraManager.getInstance().recordClick(r, 0, s, codeLabel);
                reportEvent(Strings.CryptoUtil.decrypt(new byte[0], new byte[0]), Strings.CryptoUtil.decrypt(new byte[0], new byte[0]), "", r);
                buildKey("", 0.41651693955389335d, "", -2221578735679581603L);
                AdSelector.updateAdCount(4);
                double d;
                if (listener != null) {
                    // Falls back to 0.0 when the eCPM is not a number
                    try {
                        recordStep(true, -8738755911965900695L, -263036588502164286L, true);
                        d = Double.parseDouble(s) * 100.0;
                        s = String.valueOf(d);
                    } catch (Exception e) {
                        s = String.valueOf(0.0d);
                        computeRatio(0.8887793f, 0.346021f, true, false);
                    } catch (Throwable th) {
                        String.valueOf(0.0d);
                        throw th;
                    }
                    // The listener only ever sees the scaled value or "0.0", never the raw SDK
                    // text.
                    listener.onAdShow(s);
                    LogUtil.logDebug(RewardVideoAdapter.getEmptyText(), Strings.CryptoUtil.decrypt(new byte[0], new byte[0]));
                } else {
                    buildKey("", 0.7940862576047648d, "", 8630555841739701923L);
                    LogUtil.logDebug(RewardVideoAdapter.getEmptyText(), Strings.CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                // The loading view is hidden only after the show has been reported, so the
                // listener's handling runs while it is still up.
                dismissLoadingFor(RewardVideoAdapter.this);
                isRewardReady();
                // The dialog exists only if deliverAd created it for this show.
                if (getTipsDialog(RewardVideoAdapter.this) != null) {
                    getTipsDialog(RewardVideoAdapter.this).showFloating();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
                LogUtil.logDebug(RewardVideoAdapter.getEmptyText(), Strings.CryptoUtil.decrypt(new byte[0], new byte[0]));
                sendEvent("", -2106823807, false);
            }

            // Playback failures are routed through deliverError, so the caller gets the same
            // report, loading dismissal and 12400 failure as a not-ready ad. The formatted message
            // combines the SDK error code and its full error info.
            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
                StringBuilder append = new StringBuilder().append(String.format(Strings.CryptoUtil.decrypt(new byte[0], new byte[0]), adError.getCode(), adError.getFullErrorInfo()));
                buildKey("", 0.6454133388159119d, "", -7066580875703617272L);
                RewardVideoAdapter.this.deliverError(12400, append.toString(), listener);
                buildKey("", 0.5433638864303942d, "", -3112123614764580248L);
                if (getTipsDialog(RewardVideoAdapter.this) != null) {
                    getTipsDialog(RewardVideoAdapter.this).disable();
                }
            }

            // The loading view is hidden and the close is reported before the listener hears of
            // it. The listener receives the network placement id rather than the app's ad id.
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
                dismissLoadingFor(RewardVideoAdapter.this);
                isRewardReady();
                RewardVideoAdapter.this.report2(Strings.CryptoUtil.decrypt(new byte[0], new byte[0]), Strings.CryptoUtil.decrypt(new byte[0], new byte[0]), "");
                if (listener != null) {
                    listener.onAdClose(aTAdInfo.getNetworkPlacementId());
                    isRewardReady();
                    LogUtil.logDebug(RewardVideoAdapter.getEmptyText(), Strings.CryptoUtil.decrypt(new byte[0], new byte[0]));
                } else {
                    LogUtil.logDebug(RewardVideoAdapter.getEmptyText(), Strings.CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (getTipsDialog(RewardVideoAdapter.this) != null) {
                    computeRatio(0.834172f, 0.46959132f, true, true);
                    // The dialog is disposed here, but the field keeps its reference, so a later
                    // show on this adapter depends on deliverAd replacing it.
                    getTipsDialog(RewardVideoAdapter.this).dispose();
                }
            }

            // A click refreshes the report from the ad info and reports it before telling the
            // listener. It then records the click against the request id built from the network
            // label and show id.
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
                RewardVideoAdapter.fillAdInfo(RewardVideoAdapter.this, aTAdInfo);
                sendEvent("", 997261635, true);
                RewardVideoAdapter.this.report2(Strings.CryptoUtil.decrypt(new byte[0], new byte[0]), Strings.CryptoUtil.decrypt(new byte[0], new byte[0]), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    recordStep(false, -2589660686513593407L, 849271633528950961L, true);
                    LogUtil.logDebug(RewardVideoAdapter.getEmptyText(), Strings.CryptoUtil.decrypt(new byte[0], new byte[0]));
                } else {
                    LogUtil.logDebug(RewardVideoAdapter.getEmptyText(), Strings.CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                recordStep(true, -1921155934368216916L, 6080181151190900893L, true);
                String showId = aTAdInfo.getShowId();
                String codeLabel = SystemUtils.getCodeLabel(aTAdInfo.getNetworkFirmId());
                String r = resolveRequestId(codeLabel, showId);
                PrireTraManager.getInstance().recordShow(r, 0, codeLabel);
                buildKey("", 0.5399854580626078d, "", -8276526403721431092L);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }

            public static boolean isRewardReady() {
                return true;
            }

            public static double computeRatio(float width, float height, boolean condition1, boolean condition2) {
                return 0.8989932229493218d;
            }

            public static void recordStep(boolean condition, long start, long end, boolean shouldProceed) {
            }

            public static String buildKey(String prefix, double ratio, String suffix, long timestamp) {
                return "";
            }

            public static void sendEvent(String status, int delayMs, boolean flag) {
            }
        };
    }

    /**
     * Static accessors like this one let the anonymous listeners reach the private members of the
     * adapter they capture.
     */
    public static void dismissLoadingFor(RewardVideoAdapter adapter) {
        adapter.dismissLoading();
    }

    public static FloatingViewLifecycle getTipsDialog(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.tipsDialog;
    }

    public static void fillAdInfo(RewardVideoAdapter rewardVideoAdapter, ATAdInfo aTAdInfo) {
        rewardVideoAdapter.fillPlatformInfo(aTAdInfo);
    }

    /**
     * A plain load is a show with preloaded set to false, so any pending preloader work is
     * cancelled before this request is queued.
     */
    @Override
    public void loadRewardAd(@NonNull RewardAdLoader.RewardAdListener adSlotListener) {
        showRewardAd(adSlotListener, false);
        recordValue(0.5053108157002887d);
    }

    /**
     * A configuration update is passed straight to the preloader through enqueueDirect, without
     * the timeout or the cancel step used by showRewardAd.
     */
    @Override
    public void onConfigUpdated(@NonNull RemoteConfig config) {
        adLoader.enqueueDirect(this, config);
        setLoading(false);
    }

    /**
     * The timeout starts before anything else, so it covers the time spent waiting in the
     * preloader queue as well as the load.
     */
    @Override
    public void showRewardAd(@NonNull RewardAdLoader.RewardAdListener adSlotListener, boolean preloaded) {
        startTimeout();
        recordValue(0.8205244317078395d);
        // When the caller says the ad was not preloaded, pending work in adLoader is cancelled so
        // the new request does not race an older one.
        if (!preloaded) {
            adLoader.cancel();
        }
        recordValue(0.2719939241344813d);
        adLoader.enqueue(this, adSlotListener);
    }

    /**
     * Reads the global ad configuration before showing. If the template's reward-video-tips value
     * equals a fixed string, a FloatingViewLifecycle is enabled on the current activity. A null
     * configuration or template skips the dialog and does not block the show.
     */
    @Override
    public void deliverAd(ATRewardVideoAd rewardAd2, RewardAdLoader.RewardAdListener listener) {
        AdConfig2.AdConfigModel adSwitchConfig = AdSdkManager.getInstance().getAdConfig();
        setLoading(true);
        if (adSwitchConfig != null) {
            AdTemplate adPlaceMobileConfig = adSwitchConfig.getTemplate();
            if (adPlaceMobileConfig != null && Strings.CryptoUtil.decrypt(new byte[]{-107}, new byte[]{-92, 101}).equals(adPlaceMobileConfig.getShowRewardVideoTips())) {
                setLoading(true);
                tipsDialog = new FloatingViewLifecycle();
                tipsDialog.enable(getActivity());
            }
        }
        trackEvent(411313147121983648L, 8280334482227336802L, false);
        // Only a non-null ad whose SDK status reports ready is shown; a null ad and a not-ready ad
        // both go to deliverError with 12400.
        if (rewardAd2 != null && rewardAd2.checkAdStatus().isReady()) {
            dismissLoading();
            // The listener is attached before show so that play-start and early failure events
            // reach this show's callbacks.
            rewardAd2.setAdListener(createRewardListener(listener));
            rewardAd2.show(getActivity());
        } else {
            recordValue(0.6144518645098593d);
            deliverError(12400, Strings.CryptoUtil.decrypt(new byte[0], new byte[0]), listener);
        }
        trackEvent(6062981673530038076L, 5120686782519020980L, true);
    }

    /**
     * Reports the failure message, hides the loading view and, if a listener exists, passes it
     * 12400 with the message, the request channel and the scene id. The code argument is not
     * passed on to the listener.
     */
    @Override
    public void deliverError(int code, String message, RewardAdLoader.RewardAdListener listener) {
        report2(Strings.CryptoUtil.decrypt(new byte[0], new byte[0]), Strings.CryptoUtil.decrypt(new byte[0], new byte[0]), message);
        trackEvent(-3453613380590912031L, 5568638741886937529L, false);
        dismissLoading();
        if (listener != null) {
            String channel = getAdRequest().getChannel();
            trackEvent(150517071901397415L, 6762587643742780244L, false);
            listener.onAdFailed(12400, message, channel, getSceneId());
        }
    }

    /**
     * Builds a fresh SDK ad for the current activity and the request's ad id, attaching a listener
     * that reacts only to load success or failure. Playback events are handled by the listener
     * that deliverAd attaches later. The callback may be null, and then results are only logged.
     */
    @Override
    public void load2(final AdPreloader.LoadCallback callback) {
        final ATRewardVideoAd rewardAd2 = new ATRewardVideoAd(getActivity(), getAdRequest().getAdId());
        recordValue(0.23900647634667327d);
        rewardAd2.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
            }

            // On a load failure, the loading view is hidden before the callback is told. The error
            // text is built from the SDK code and its full info, just as in a playback failure.
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                dismissLoadingFor(RewardVideoAdapter.this);
                dispose2(true);
                if (callback != null) {
                    String errorMsg = String.format(Strings.CryptoUtil.decrypt(new byte[0], new byte[0]), adError.getCode(), adError.getFullErrorInfo());
                    callback.onError3(12400, errorMsg);
                    LogUtil.logDebug(Strings.CryptoUtil.decrypt(new byte[0], new byte[0]), Strings.CryptoUtil.decrypt(new byte[0], new byte[0]) + errorMsg);
                    isRequestStale(-2234208887392206198L);
                    LogUtil.logDebug(RewardVideoAdapter.getEmptyText(), Strings.CryptoUtil.decrypt(new byte[0], new byte[0]));
                    return;
                }
                LogUtil.logDebug(RewardVideoAdapter.getEmptyText(), Strings.CryptoUtil.decrypt(new byte[0], new byte[0]));
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // The callback receives the request's ad id together with the loaded ad object
                // that is still to be shown.
                if (callback != null) {
                    loadDelay(0.55737907f, "");
                    callback.onLoaded(RewardVideoAdapter.this.getAdRequest().getAdId(), rewardAd2);
                }
            }

            public static void dispose2(boolean hasFailed) {
            }

            public static long loadDelay(float durationMs, String tag) {
                return -4818560715713144365L;
            }

            public static boolean isRequestStale(long minRequestTime) {
                return false;
            }
        });
        recordValue(0.031942703776994374d);
        // The device id is placed in the ad's local extra under a fixed key before load, so it
        // travels with this load request.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(Strings.CryptoUtil.decrypt(new byte[0], new byte[0]), AdSdkManager.getInstance().getDeviceId());
        rewardAd2.setLocalExtra(localExtra);
        // The load is asynchronous: its result arrives only through the listener set above, so
        // nothing after this line may assume the ad is ready.
        rewardAd2.load();
        trackEvent(1728637615832573055L, 6697423572579371092L, false);
    }

    public static boolean recordValue(double value) {
        return true;
    }

    public static boolean setLoading(boolean flag) {
        return false;
    }

    public static long trackEvent(long elapsedMs, long interval, boolean enabled) {
        return 4561027450452913872L;
    }
}
