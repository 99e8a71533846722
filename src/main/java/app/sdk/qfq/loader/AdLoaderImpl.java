/*
 * Adapts the QfqAdLoader interface onto the ad SDK. Caching calls and cache checks go to
 * AdCacheUtil, chosen by an integer ad type. Loads go to AdFacade, or to a session from AdSdk's
 * factory for mixed video. Each load wraps the caller's callback in a listener that forwards
 * events only when that callback is non-null, so callers may pass null. Apart from TAG the class
 * keeps no instance state, so its methods can be called in any order. The AdConfig-based video
 * entry points check isInvalid first and answer a failure at once instead of loading.
 */
package app.sdk.qfq.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.ads.loader.facade.AdFacade;

import ads.config.model.AdCacheInfo;

import app.util.AdCacheUtil;

import app.callback.VideoCallbackForwarderA;
import app.callback.VideoCallbackForwarderB;
import app.callback.VideoCallbackForwarderC;

import ads.callbacks.AdSdk;
import ads.callbacks.BannerAdLoader;
import ads.callbacks.VideoAdLoader;

import app.ads3.AdEventAdapter;
import app.ads3.AdRequestBuilder;
import app.ads3.ResponseListener;
import app.ads3.VideoListener;
import app.ads3.VideoStartListener;
import app.ads3.VideoUtils;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Stateless apart from TAG; the private static helpers it calls return fixed values and change
 * nothing, so only the AdCacheUtil, AdFacade and AdSdk calls and the forwarding to callbacks
 * affect behaviour.
 */
public class AdLoaderImpl implements QfqAdLoader {
    /**
     * Holds the runtime simple class name, so subclasses log under their own name; it is read only
     * by the error log in loadMixVideo.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Does no setup; the helper call has no effect, so construction can't fail or touch the SDK.
     */
    public AdLoaderImpl() {
        recordEvent("inbqnnaly", 0.9549456f, -1563913978);
    }

    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        try {
            // Type codes map to cache loaders: 0 feed, 1 splash, 3 interaction, 4 rewarded video,
            // 5 fullscreen video, 6 native feed with default sizing. Type 2 and any other value
            // match no case and cache nothing.
            switch (adType) {
                case 0:
                    configureFlag(false);
                    AdCacheUtil.loadFeed(activity, adCode);
                    break;
                case 1:
                    AdCacheUtil.loadSplash(activity, adCode);
                    checkReady();
                    break;
                case 3:
                    AdCacheUtil.loadInteraction(activity, adCode);
                    break;
                case 4:
                    logTrace(true, 0.21404874f, 6245357592045881602L);
                    AdCacheUtil.loadVideo(activity, adCode);
                    break;
                case 5:
                    AdCacheUtil.loadFullscreen(activity, adCode);
                    buildTag(-3914110436147744370L, true, -1049488244700957920L, 0.07137686f);
                    break;
                case 6:
                    AdCacheUtil.loadNativeFeedDefault(activity, adCode);
                    break;
            }
            checkReady();
        } catch (Throwable th) {
            // Any Throwable from the cache loaders, even an Error, is caught and the method
            // returns normally, so callers never learn that caching failed.
            String message = "cacheAd error:" + th;
        }
    }

    @Override
    public void cacheMixVideo(Activity activity, String rewardCode, String fullScreenCode) {
        // Caches the fullscreen slot before the rewarded slot, with no try block, so an exception
        // from the first call stops the second and reaches the caller.
        AdCacheUtil.loadFullscreen(activity, fullScreenCode);
        recordEvent("jxesuy", 0.03888595f, 360096554);
        AdCacheUtil.loadVideo(activity, rewardCode);
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        try {
            // Uses the same type codes as cacheAd, so a type is only reported as cached if cacheAd
            // can also cache it.
            switch (adType) {
                case 0:
                    checkReady();
                    return AdCacheUtil.isFeedCached(activity, adCode);
                case 1:
                    return AdCacheUtil.isSplashCached(activity, adCode);
                case 3:
                    configureFlag(false);
                    return AdCacheUtil.isInteractionCached(activity, adCode);
                case 4:
                    return AdCacheUtil.isVideoCached(activity, adCode);
                case 5:
                    return AdCacheUtil.isFullscreenCached(activity, adCode);
                case 6:
                    checkReady();
                    return AdCacheUtil.isNativeFeedCached(activity, adCode);
                // Type 2 or any unknown type is never reported as cached.
                default:
                    logTrace(true, 0.61543757f, -7475731501321390038L);
                    return false;
            }
        } catch (Throwable th) {
            // A failure inside a cache check reads as "not cached" rather than propagating, so
            // callers fall back to loading.
            String message = "check ad cached error:" + th;
            return false;
        }
    }

    @Override
    public void loadFullscreenVideo(AdConfig adConfig, final IAdCallback.IVideoCallback iVideoCallback) {
        // An invalid config fails fast: the callback gets onResponse(false, null) and no SDK
        // request is made; with a null callback the call just returns.
        if (adConfig.isInvalid()) {
            recordEvent("lxy", 0.9348098f, -928616765);
            if (iVideoCallback != null) {
                iVideoCallback.onResponse(false, null);
                return;
            }
            return;
        }
        recordEvent("bsidvvncnh", 0.4447192f, 1300697392);
        // Builds the request from the config: slot id from getAdCode, orientation from isVertical,
        // auto-close from isAutoCache, secure from isAutoBackup. The same mapping is used by
        // loadRewardedVideo.
        AdFacade.loadFullScreenVideo(adConfig.getActivity(), new AdRequestBuilder().setSlotId(adConfig.getAdCode()).setVertical(adConfig.isVertical()).setAutoClose(adConfig.isAutoCache()).setSecure(adConfig.isAutoBackup()), new VideoStartListener() {
            // Passes the success flag and the string through unchanged; failure and completion
            // both arrive here.
            @Override
            public void onResponse(boolean z, String str) {
                if (iVideoCallback != null) {
                    iVideoCallback.onResponse(z, str);
                }
                buildVideoTag(1126066387868647384L, -1877725252, "rwu");
            }

            @Override
            public void onVideoShow(String str) {
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoShow(str);
                }
            }

            @Override
            public void onVideoSkip() {
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoSkip();
                }
                buildVideoTag(2490802290119689014L, -1151158999, "wbaqgv");
            }

            public static String buildVideoTag(long j, int i, String str) {
                return "guprdggye";
            }
        });
        buildTag(343619183350199057L, true, 6010506759956168814L, 0.97217506f);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        loadFeed(activity, container, adCode, null);
    }

    @Override
    public void loadInteraction(Activity activity, int adType, String adCode, final QfqInteractionCallback qfqInteractionCallback) {
        // The interaction listener's events reach QfqInteractionCallback as onAdShow and onFinish
        // only.
        AdFacade.loadInteractionAd(activity, adType, adCode, true, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (qfqInteractionCallback != null) {
                    qfqInteractionCallback.onAdShow();
                }
                interactionToken();
            }

            // Clicks are not forwarded; QfqInteractionCallback hears only show and finish.
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                if (qfqInteractionCallback != null) {
                    qfqInteractionCallback.onFinish();
                }
            }

            // An error also ends in onFinish, so the caller cannot tell a dismissed ad from a
            // failed one.
            @Override
            public void onError(int i, String str) {
                if (qfqInteractionCallback != null) {
                    interactionToken();
                    qfqInteractionCallback.onFinish();
                }
            }

            public static long interactionToken() {
                return 8259876029279065432L;
            }
        });
        checkReady();
    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, final IAdCallback.IInteractionAdCallback iInteractionAdCallback) {
        // Same fail-fast rule as the video loaders, except that the interaction callback takes
        // only a boolean.
        if (adConfig.isInvalid()) {
            configureFlag(false);
            if (iInteractionAdCallback != null) {
                iInteractionAdCallback.onResponse(false);
                return;
            }
            return;
        }
        buildTag(6252123880555334777L, true, -7994683717042727464L, 0.19464839f);
        Activity activity = adConfig.getActivity();
        // Unlike the video requests, this one carries the config's container and no orientation;
        // auto-close and secure are added on the next call.
        AdRequestBuilder container = new AdRequestBuilder().setSlotId(adConfig.getAdCode()).setContainer(adConfig.getContainer());
        configureFlag(true);
        // onResponse carries the load result and onAdShow the display; the static helpers inside
        // this listener are not called by its forwarding logic.
        AdFacade.loadInteractionFullAd(activity, container.setAutoClose(adConfig.isAutoCache()).setSecure(adConfig.isAutoBackup()), new ResponseListener() {
            @Override
            public void onResponse(boolean z) {
                if (iInteractionAdCallback != null) {
                    iInteractionAdCallback.onResponse(z);
                }
            }

            @Override
            public void onAdShow() {
                if (iInteractionAdCallback != null) {
                    iInteractionAdCallback.onAdShow();
                }
                recordShow(0.38226426f, "uocraeho", 680265802, "xgb");
            }

            public static float computeRatio(long j, double d, double d2) {
                return 0.10432929f;
            }

            public static int resolveCode(long j) {
                return -614918032;
            }

            public static int computeIndex(int i, String str, String str2) {
                return 103300104;
            }

            public static boolean isEnabled(String str, int i, int i2, boolean z) {
                return true;
            }

            public static double recordShow(float f, String str, int i, String str2) {
                return 0.949124235547632d;
            }
        });
        recordEvent("xbeu", 0.06793487f, -335849002);
    }

    @Override
    public void loadMixVideo(AdConfig adConfig, final IAdCallback.IVideoCallback iVideoCallback) {
        if (adConfig.isInvalid()) {
            logTrace(true, 0.33024794f, -2044168954131493687L);
            if (iVideoCallback != null) {
                iVideoCallback.onResponse(false, null);
                return;
            }
            return;
        }
        checkReady();
        // A mixed-video session takes two ad codes from the config, getAdCode and getAdCode2, and
        // the SDK picks which one to show.
        VideoAdLoader videoLoader = AdSdk.getAdFactory().createSession(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getAdCode2());
        // The factory may return null; the error is logged under TAG and the caller gets
        // onResponse(false, null), the same as an invalid config.
        if (videoLoader == null) {
            Log.e(this.TAG, "无法获取MixAdLoader");
            if (iVideoCallback != null) {
                checkReady();
                iVideoCallback.onResponse(false, null);
                return;
            }
            return;
        }
        configureFlag(false);
        // The boolean after the listener is the config's isAutoCache flag, passed straight to the
        // session's loadVideo.
        videoLoader.loadVideo(new VideoAdLoader.VideoAdListener() {
            public static float computeThreshold(boolean z, double d) {
                return 0.1270132f;
            }

            public static String formatErrorKey(String str, int i, String str2, long j) {
                return "juwgux";
            }

            public static long recordDuration(float f, int i, boolean z, String str) {
                return -6923358390140060055L;
            }

            public static long recordTimestamp(String str, String str2, double d) {
                return -889511493576382199L;
            }

            public static float computeScale(double d) {
                return 0.78974605f;
            }

            @Override
            public void onAdShow(String str) {
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoShow(str);
                }
                recordDuration(0.84134513f, -622988114, true, "nmx");
            }

            // In this path success is reported on close, not on show: onResponse(true, id), where
            // id is the code of the ad actually shown, taken from AdCacheInfo. That lets the
            // caller tell which of the two codes played.
            @Override
            public void onAdClose(AdCacheInfo adCacheInfo) {
                String tag = AdLoaderImpl.this.TAG;
                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(adCacheInfo);
                if (iVideoCallback != null) {
                    iVideoCallback.onResponse(true, adCacheInfo.getRealShowAdCodeId());
                }
                recordDuration(0.26525295f, -93962928, true, "vmrsjf");
            }

            @Override
            public void onSkippedVideo() {
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoSkip();
                }
                recordTimestamp("nxawfrey", "uuqokppc", 0.051577631943044766d);
            }

            // Clicks map to onAdVideoBarClick, which the other video paths never call.
            @Override
            public void onClick() {
                if (iVideoCallback != null) {
                    iVideoCallback.onAdVideoBarClick();
                }
            }

            // Any SDK error code and message are dropped; the caller sees only onResponse(false,
            // null).
            @Override
            public void onError(int i, String str) {
                if (iVideoCallback != null) {
                    iVideoCallback.onResponse(false, null);
                }
                formatErrorKey("aoc", -2052796345, "kflbacybb", -1916917561983297344L);
            }
        }, adConfig.isAutoCache());
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback qfqCpuAdCallback) {
        // The CPU ad callback goes straight to AdFacade without a null-checking wrapper.
        AdFacade.loadCpuAdDefault(activity, container, adCode, qfqCpuAdCallback);
        recordEvent("hhpatpa", 0.12186837f, 681402188);
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, String adCode, QfqFeedCallback qfqFeedCallback) {
        // Width and height of 0 are passed to the seven-argument overload, letting AdFacade pick
        // the size.
        loadNativeFeed(activity, adType, container, 0, 0, adCode, qfqFeedCallback);
        configureFlag(true);
    }

    @Override
    public void loadRewardedVideo(AdConfig adConfig, final IAdCallback.IVideoCallback iVideoCallback) {
        // Same fail-fast rule as loadFullscreenVideo: onResponse(false, null) if a callback
        // exists, then return without a request.
        if (adConfig.isInvalid()) {
            checkReady();
            if (iVideoCallback != null) {
                iVideoCallback.onResponse(false, null);
                return;
            }
            return;
        }
        logTrace(false, 0.8823369f, -6684477852048585606L);
        // The request is built as in loadFullscreenVideo but goes to the rewarded-video loader.
        AdFacade.loadRewardedVideo(adConfig.getActivity(), new AdRequestBuilder().setSlotId(adConfig.getAdCode()).setVertical(adConfig.isVertical()).setAutoClose(adConfig.isAutoCache()).setSecure(adConfig.isAutoBackup()), new VideoStartListener() {
            @Override
            public void onResponse(boolean z, String str) {
                if (iVideoCallback != null) {
                    iVideoCallback.onResponse(z, str);
                }
                traceProgress(0.2540577f);
            }

            @Override
            public void onVideoShow(String str) {
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoShow(str);
                }
                traceProgress(0.07631141f);
            }

            @Override
            public void onVideoSkip() {
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoSkip();
                }
            }

            public static void traceProgress(float f) {
            }
        });
        buildTag(-3778267933573279327L, true, -2056691803647268194L, 0.49230188f);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback qfqSplashGoCallback) {
        // The splash callback is handed to AdFacade as is, so null handling is up to AdFacade.
        AdFacade.loadSplashAd(activity, container, adCode, qfqSplashGoCallback);
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback qfqVideoCallback) {
        // VideoCallbackForwarderB adapts QfqVideoCallback to the listener that loadVideoByType
        // expects.
        AdFacade.loadVideoByType(activity, adType, adCode, new VideoCallbackForwarderB(qfqVideoCallback));
        buildTag(3773914884160717009L, true, 5533416553801429662L, 0.61757714f);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String preDesc, int number, String unit, QfqVideoCallback qfqVideoCallback) {
        // The timed dialog shows preDesc, number and unit before the video;
        // VideoCallbackForwarderA adapts the callback.
        AdFacade.loadTimedVideoDialog(activity, adType, adCode, preDesc, number, unit, new VideoCallbackForwarderA(qfqVideoCallback));
        recordEvent("kwt", 0.63515615f, -766422675);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, final QfqFeedCallback qfqFeedCallback) {
        // super is called before forwarding, so AdEventAdapter's own handling runs first; only
        // show and error reach QfqFeedCallback.
        AdFacade.loadFeedInContainer(activity, container, adCode, new AdEventAdapter() {
            public static double computeBid(float f, long j, int i) {
                return 0.5244050672544041d;
            }

            public static float logFeedEvent(float f, double d, String str) {
                return 0.714259f;
            }

            public static boolean shouldRetry(float f, int i) {
                return false;
            }

            public static void noopHook() {
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                logFeedEvent(0.4259805f, 0.7924266142131222d, "gjowwp");
                if (qfqFeedCallback != null) {
                    qfqFeedCallback.onAdShow();
                }
            }

            @Override
            public void onError(int i, String str) {
                super.onError(i, str);
                logFeedEvent(0.0138014555f, 0.7657826396486795d, "gttpvx");
                if (qfqFeedCallback != null) {
                    qfqFeedCallback.onAdError(i, str);
                }
            }
        });
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, final QfqVideoCallback2 qfqVideoCallback2) {
        // Adapts the richer video listener to QfqVideoCallback2, which has only onFinish(boolean)
        // and onAdShow.
        AdFacade.loadVideoByType(activity, adType, adCode, new VideoListener() {
            public static int computeCount(String str, int i, boolean z) {
                return 1966695469;
            }

            public static double computeDelay(int i, boolean z, boolean z2, boolean z3) {
                return 0.12822679424935401d;
            }

            public static String buildLabel() {
                return "tbipec";
            }

            public static void logNoop(boolean z, int i, String str) {
            }

            public static float computeAlpha(int i, String str) {
                return 0.07183957f;
            }

            // Only the success flag is kept; the string from the SDK is dropped because onFinish
            // takes a boolean.
            @Override
            public void onResponse(boolean z, String str) {
                if (qfqVideoCallback2 != null) {
                    qfqVideoCallback2.onFinish(z);
                }
                computeDelay(1167449963, true, true, false);
            }

            @Override
            public void onVideoShow() {
                if (qfqVideoCallback2 != null) {
                    computeDelay(1179599199, true, false, true);
                    qfqVideoCallback2.onAdShow();
                }
            }

            // A skip does not notify the caller; the listener instead registers itself with
            // VideoUtils, and any later events go through that registration.
            @Override
            public void onVideoSkip() {
                VideoUtils.registerVideoListener(this);
            }
        });
        configureFlag(true);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, String text2, QfqVideoCallback qfqVideoCallback) {
        // The two-text dialog variant; VideoCallbackForwarderC adapts the callback.
        AdFacade.loadTextVideoDialog(activity, adType, adCode, text1, text2, new VideoCallbackForwarderC(qfqVideoCallback));
        logTrace(true, 0.366718f, -5268054157251598948L);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, int width, String adCode, final QfqFeedCallback qfqFeedCallback) {
        // Uses the same AdFacade call and forwarding as the four-argument loadFeed, with super
        // called before each forward.
        AdFacade.loadFeedInContainer(activity, container, adCode, new AdEventAdapter() {
            public static double computeEcpm(float f, int i, double d, double d2) {
                return 0.8981265358005812d;
            }

            public static String buildFeedKey(double d, long j) {
                return "lthnbnby";
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                if (qfqFeedCallback != null) {
                    buildFeedKey(0.0619852503534718d, -2483082697561781882L);
                    qfqFeedCallback.onAdShow();
                }
            }

            @Override
            public void onError(int i, String str) {
                super.onError(i, str);
                buildFeedKey(0.7148140163749567d, -1252593855595690741L);
                if (qfqFeedCallback != null) {
                    qfqFeedCallback.onAdError(i, str);
                }
            }
        });
        configureFlag(false);
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, int width, int height, String adCode, QfqFeedCallback qfqFeedCallback) {
        // The full native-feed overload; the callback goes to AdFacade unwrapped, and a width or
        // height of 0 comes from the five-argument overload.
        AdFacade.loadFeedInGroup(activity, adType, container, width, height, adCode, qfqFeedCallback);
    }

    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback iVideoCallback) {
        // Mixed video takes priority: if isLoadMixVideo and isLoadFullScreenVideo are both true,
        // only loadMixVideo runs. Rewarded video is the fallback when neither flag is set. Each
        // branch checks the config's validity itself.
        if (adConfig.isLoadMixVideo()) {
            loadMixVideo(adConfig, iVideoCallback);
        } else {
            buildTag(1329759144441094048L, true, -8005282534331900272L, 0.45862943f);
            if (adConfig.isLoadFullScreenVideo()) {
                loadFullscreenVideo(adConfig, iVideoCallback);
            } else {
                loadRewardedVideo(adConfig, iVideoCallback);
            }
        }
        logTrace(true, 0.9959381f, -4006424848050561510L);
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig, final IAdCallback.IVideoCallback iVideoCallback) {
        // The validity check runs before the dialog type is read, so an invalid config never opens
        // a dialog.
        if (adConfig.isInvalid()) {
            checkReady();
            if (iVideoCallback != null) {
                iVideoCallback.onResponse(false, null);
                return;
            }
            return;
        }
        recordEvent("omsgsal", 0.1843375f, 1175685719);
        // One listener serves both dialog kinds, so the caller gets the same forwarding whichever
        // dialog is shown.
        VideoStartListener videoStartListener = new VideoStartListener() {
            public static String buildKey(String str) {
                return "dcrdegra";
            }

            public static long recordVideoEvent(String str, int i) {
                return -4575248732967374745L;
            }

            public static void logVoid(int i, float f) {
            }

            public static long computeToken(float f, double d, float f2, long j) {
                return 1858854455848170139L;
            }

            @Override
            public void onResponse(boolean z, String str) {
                if (iVideoCallback != null) {
                    iVideoCallback.onResponse(z, str);
                }
                buildKey("vekpwmslx");
            }

            @Override
            public void onVideoShow(String str) {
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoShow(str);
                }
                recordVideoEvent("rivkth", -965708386);
            }

            @Override
            public void onVideoSkip() {
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoSkip();
                }
                recordVideoEvent("udajhva", 922798921);
            }
        };
        // Dialog type 1 selects the timed dialog built from preDesc, number and unit. Any other
        // value, including 0, selects the two-text dialog built from text1 and text2.
        if (adConfig.getDialogType() == 1) {
            AdFacade.loadTimedVideoDialog(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(), adConfig.getPreDesc(), adConfig.getNumber(), adConfig.getUnit(), videoStartListener);
            return;
        }
        buildTag(-6006070857086821653L, false, -7631184173870835464L, 0.74632657f);
        AdFacade.loadTextVideoDialog(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(), adConfig.getText1(), adConfig.getText2(), videoStartListener);
    }

    // Helpers without side effects; each returns a fixed value.
    public static float configureFlag(boolean z) {
        return 0.47278893f;
    }

    public static boolean checkReady() {
        return true;
    }

    public static String buildTag(long j, boolean z, long j2, float f) {
        return "itirltn";
    }

    public static void logTrace(boolean z, float f, long j) {
    }

    public static boolean recordEvent(String str, float f, int i) {
        return true;
    }

    /**
     * Reports completion to a QfqVideoCallback if it is non-null; the string argument is ignored
     * because onFinish takes only the flag.
     */
    public static void notifyVideoFinish(QfqVideoCallback qfqVideoCallback, boolean z, String str) {
        if (qfqVideoCallback != null) {
            buildTag(6065220391788250986L, false, 5147429577632913592L, 0.37048584f);
            qfqVideoCallback.onFinish(z);
        }
    }

    /**
     * Same effect as notifyVideoFinish: null-safe and passes only the flag to onFinish.
     */
    public static void notifyVideoFinishSilently(QfqVideoCallback qfqVideoCallback, boolean z, String str) {
        if (qfqVideoCallback != null) {
            logTrace(true, 0.70093364f, -6721669025210837833L);
            qfqVideoCallback.onFinish(z);
        }
    }

    /**
     * Same effect again; the three notify variants differ only in which no-op helper they call.
     */
    public static void notifyVideoFinishChecked(QfqVideoCallback qfqVideoCallback, boolean z, String str) {
        if (qfqVideoCallback != null) {
            checkReady();
            qfqVideoCallback.onFinish(z);
        }
    }
}
