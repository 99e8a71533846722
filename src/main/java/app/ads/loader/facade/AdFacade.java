/*
 * Routes the app's ad requests to loaders built by the ad factory and adapts each loader's
 * callbacks to the caller's listener types. Many public methods are thin wrappers that build an
 * AdRequestBuilder or fill in default arguments, then call a few core loaders for express feeds,
 * rewarded and full-screen video, interaction, banner and splash ads, native feeds, content views
 * and dialogs. Several core loaders turn the builder into an AdRequest and pick one of two factory
 * methods depending on whether both a description and a user tag are set. On certain failures they
 * rewrite the builder and call themselves again. Loaders tied to a view are destroyed by a
 * lifecycle observer when a ComponentActivity reaches ON_DESTROY. Pop-up dialogs share three
 * static maps that cache handlers per activity class and key, and that hold pending message
 * callbacks until a confirm or a close delivers them.
 */
package app.ads.loader.facade;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ads.config.model.AdRequest;
import ads.reward.AdUtils;
import ads.callbacks.AdSdk;
import ads.callbacks.SplashAdLoader;
import ads.callbacks.NativeAdLoader;
import ads.callbacks.FullScreenAdLoader;
import ads.callbacks.RewardAdLoader;
import ads.callbacks.ExpressAdLoader;
import ads.callbacks.DialogAdLoader;
import ads.callbacks.InterstitialLoader2;
import ads.callbacks.BannerAd;
import ads.callbacks.BannerAdLoader;
import ads.callbacks.DialogHandler;

import ad.adapter.DisplayUtils;
import app.util.ScreenStatusHelper;
import app.usercenter.UserCenterRepository;
import app.ads3.AdRequestBuilder;
import app.ads3.AdListenerAdapter;
import app.ad2.AbstractVideoAdCallback;
import ads.callbacks.ExpressAdLoader.ExpressAdListener;
import app.ads3.ForwardingAdListener;
import app.ads3.FeedAdListener;
import app.ads3.ResponseListener;
import app.ads3.VideoListener;
import app.ads3.VideoStartListener;
import app.ads3.VideoResultListener;
import app.ads3.RewardDialogConfig;
import app.ads3.NativeAdBinder;
import app.ads3.MessageCallback;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Every member is static, so the maps below live for the whole process and are shared by all
 * callers and all activities.
 */
public class AdFacade {

    /**
     * Log tag used by the error logs in loadFullScreenVideo and returned by getLogTag.
     */
    private static final String logTag = "vol4";
    /**
     * Dialog handlers cached under the activity class name, a '#' and the caller's key. Entries
     * are added in loadPopWindowCached and are dismissed and removed when an activity of that
     * class is destroyed.
     */
    private static Map<String, DialogHandler> dialogHandlers = new HashMap<>();
    /**
     * Message callbacks waiting for a dialog result, keyed by the caller's key followed by the
     * payload's hash code. Each entry is removed at the moment it is delivered.
     */
    private static Map<String, MessageCallback> dialogCallbacks = new HashMap<>();
    /**
     * Used as a set: a class name is present, with an empty value, while a destroy observer for
     * that activity class is registered, so each class gets only one observer at a time.
     */
    private static Map<String, String> activityKeys = new HashMap<>();

    /**
     * Loads an express ad into the builder's container and ties the loader's cleanup to the
     * activity. It returns without any callback when the activity is null or finishing, or when
     * there is no container. The same builder is read and changed inside the error callback, so
     * its state carries into the retry.
     */
    public static void loadFeed(final Activity activity, AdRequestBuilder adRequest, final ExpressAdListener listener) {
        final ViewGroup bannerContainer = adRequest == null ? null : adRequest.getContainer();
        if (activity == null || activity.isFinishing() || bannerContainer == null) {
            return;
        }

        // With no slot id the activity's simple class name becomes the ad code, for example
        // "MainActivity".
        String slotId = adRequest == null ? null : adRequest.getSlotId();
        if (TextUtils.isEmpty(slotId)) {
            slotId = activity.getClass().getSimpleName();
        }
        // The requested width is the screen width minus 76dp converted to pixels. Height 0 is
        // passed, so only the width is fixed.
        int adWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);
        AdRequest adRequest1 = new AdRequest.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(adWidth, 0)
                .userId(AdUtils.getDeviceInfo())
                .build();
        final ExpressAdLoader expressAdLoader;
        // A description and user tag that are both non-empty select createInterstitial; otherwise
        // createRewarded is used. The error retry sets both fields, so a retried request always
        // takes the first branch.
        if (!TextUtils.isEmpty(adRequest.getDescription()) && !TextUtils.isEmpty(adRequest.getUserTag())) {
            expressAdLoader = AdSdk.getAdFactory().createInterstitial(adRequest1, activity);
        } else {
            expressAdLoader = AdSdk.getAdFactory().createRewarded(adRequest1, activity);
        }
        ForwardingAdListener adListener = new ForwardingAdListener(listener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // For a full-screen request, a click clears the container so the ad does not stay
                // on screen.
                if (adRequest.isFullScreen()) {
                    bannerContainer.removeAllViews();

                }
            }

            @Override
            public void onError(int code, String msg) {
                // The error is forwarded to the caller's listener before any retry, so the caller
                // sees the first failure even when a second attempt follows.
                super.onError(code, msg);
                // Only a secure request retries, and secure is cleared first, so there is at most
                // one retry. Example: secure with an empty description uses createRewarded; on
                // error it becomes non-secure with both fields "backup" and reloads through
                // createInterstitial; a second error is only forwarded.
                if (adRequest.isSecure()) {
                    adRequest.setSecure(false);
                    adRequest.setDescription("backup");
                    adRequest.setUserTag("backup");
                    loadFeed(activity, adRequest, listener);
                }
            }
        };
        if (expressAdLoader == null) {
            // A missing loader is reported through adListener rather than the raw listener, so the
            // caller gets code 404 and a secure request still gets its one retry.
            adListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        // The builder's autoClose flag is passed to the loader together with the wrapped listener.
        expressAdLoader.loadExpress(bannerContainer, adListener, adRequest.isAutoClose());

        ScreenStatusHelper.stubView(bannerContainer);
        // Each call registers its own observer, including the call made by a retry. On ON_DESTROY
        // the observer removes itself first and then destroys only the loader it captured.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        expressAdLoader.destroyExpress();
                    }
                }
            });
        }
    }

    /**
     * Builds a request with just a container and slot id, so the description, user tag and flags
     * keep the builder's defaults.
     */
    public static void loadFeedInContainer(Activity activity, ViewGroup container, String adCode, ExpressAdListener listener) {
        AdRequestBuilder adRequest = new AdRequestBuilder().setContainer(container);
        loadFeed(activity, adRequest.setSlotId(adCode), listener);
    }

    public static void loadPopWindow(Activity activity, String key, RewardDialogConfig adConfig, MessageCallback callback) {
        // The config's toString() text is sent as the dialog payload and also feeds the hash part
        // of the callback key. The ad type comes from the config.
        loadPopWindowCached(activity, key, adConfig.getAdType(), adConfig.toString(), callback);
    }

    public static void loadPopWindow(Activity activity, RewardDialogConfig config) {
        // With no key, loadPopWindowCached creates a fresh handler that is neither cached nor
        // given a callback, and that handler is dismissed when its dialog closes.
        loadPopWindow(activity, null, config, null);
    }

    /**
     * Plays a rewarded video and reports the result through onResponse(success, network type). A
     * null activity or builder is reported as failure at once, so a caller waiting for the
     * response is not left waiting.
     */
    public static void loadRewardedVideo(Activity activity, AdRequestBuilder adRequest, final VideoResultListener listener) {
        if (activity == null || adRequest == null) {
            if (listener != null) {
                listener.onResponse(false,null);
            }
            return;
        }
        final String slotId = adRequest.getSlotId();
        // The size is fixed at 1080x1920 and the orientation is copied from the builder unchanged.
        AdRequest adRequest1 = new AdRequest.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080,1920)
                .userId(AdUtils.getDeviceInfo())
                .orientation(adRequest.getOrientation())
                .build();
        final RewardAdLoader rewardAdLoader;
        // Non-empty description and user tag select createNativeBanner, which also receives both
        // values. Otherwise createInstream is used.
        if (!TextUtils.isEmpty(adRequest.getDescription()) && !TextUtils.isEmpty(adRequest.getUserTag())) {
            rewardAdLoader = AdSdk.getAdFactory().createNativeBanner(adRequest1, adRequest.getUserTag(), adRequest.getDescription(), activity);
        } else {
            rewardAdLoader = AdSdk.getAdFactory().createInstream(adRequest1, activity);
        }
        if (rewardAdLoader == null) {
            if (listener != null) {
                listener.onResponse(false,null);
            }
            return;
        }
        rewardAdLoader.showRewardAd(new AdListenerAdapter() {
            // Set by onSkippedVideo and read at close. A retry builds a new adapter, so each
            // attempt starts with the flag false.
            private boolean skipped;

            @Override
            public void onAdShow(String adNetworkType) {
                super.onAdShow(adNetworkType);
                if (listener != null) {
                    // VideoListener is tested first, so a listener implementing both interfaces
                    // only gets the call without the network type.
                    if (listener instanceof VideoListener) {
                        ((VideoListener) listener).onVideoShow();
                    } else if (listener instanceof VideoStartListener) {
                        ((VideoStartListener) listener).onVideoShow(adNetworkType);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onAdClose(String adNetworkType) {
                super.onAdClose(adNetworkType);
                if (listener != null) {
                    // Success is reported only when the video completes. After a skip the close
                    // reports failure, so a caller waiting for the response still ends.
                    listener.onResponse(!skipped, skipped ? null : adNetworkType);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                skipped = true;
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdError(int code, String msg) {
                // A plain error reports failure with no retry, unlike onAdFailed below.
                super.onAdError(code, msg);
                if (listener != null) {
                    listener.onResponse(false,null);
                }
            }

            @Override
            public void onAdFailed(int code, String msg, String newUserTag, String newDescription) {
                super.onAdFailed(code, msg, newUserTag, newDescription);
                // A retry needs a secure request plus a new user tag and description from the
                // failure. Those values then select createNativeBanner, and clearing secure limits
                // the chain to one retry. Example: a failure with tag "a" and description "b"
                // reloads once; a second failure reports false.
                if (adRequest.isSecure() && !TextUtils.isEmpty(newUserTag) && !TextUtils.isEmpty(newDescription)) {
                    adRequest.setUserTag(newUserTag);
                    adRequest.setDescription(newDescription);
                    adRequest.setSecure(false);
                    loadRewardedVideo(activity, adRequest, listener);
                } else if (listener != null) {
                    listener.onResponse(false,null);
                }
            }
        }, adRequest.isAutoClose());
    }

    /**
     * Plays a full-screen video and reports through the same onResponse contract as
     * loadRewardedVideo. A null activity or builder is logged and reported as failure.
     */
    public static void loadFullScreenVideo(Activity activity, AdRequestBuilder adRequest, final VideoResultListener listener) {
        if (activity == null || adRequest == null) {
            Log.e(logTag, "activity is null");
            if (listener != null) {
                listener.onResponse(false,null);
            }
            return;
        }
        final String slotId = adRequest.getSlotId();
        String tag = logTag;
        // isVertical picks the vertical or horizontal orientation constant; the size is fixed at
        // 1080x1920.
        AdRequest adRequest1 = new AdRequest.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceInfo())
                .orientation(adRequest.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        final FullScreenAdLoader fullScreenLoader;
        // Non-empty description and user tag select createCustomAd; otherwise createFullScreen is
        // used.
        if (!TextUtils.isEmpty(adRequest.getDescription()) && !TextUtils.isEmpty(adRequest.getUserTag())) {
            fullScreenLoader = AdSdk.getAdFactory().createCustomAd(adRequest1, activity);
        } else {
            fullScreenLoader = AdSdk.getAdFactory().createFullScreen(adRequest1, activity);
        }
        if (fullScreenLoader == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (listener != null) {
                listener.onResponse(false,null);
            }
            return;
        }
        fullScreenLoader.loadFullScreen(new AbstractVideoAdCallback() {
            @Override
            public void onAdShow(String adNetworkType) {
                super.onAdShow(adNetworkType);
                if (listener != null) {
                    if (listener instanceof VideoListener) {
                        ((VideoListener) listener).onVideoShow();
                    } else if (listener instanceof VideoStartListener) {
                        ((VideoStartListener) listener).onVideoShow(adNetworkType);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            // Closing reports success even after a skip, because this path does not track skips as
            // the rewarded path does.
            @Override
            public void onAdClose(String adNetworkType) {
                super.onAdClose(adNetworkType);
                if (listener != null) {
                    listener.onResponse(true, adNetworkType);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Same one-time retry as loadFeed, with both fields set to "backup". Here the
                // caller is not told of the first error; only a failure with no retry left reaches
                // onResponse(false).
                if (adRequest.isSecure()) {
                    adRequest.setSecure( false);
                    adRequest.setDescription("backup");
                    adRequest.setUserTag("backup");
                    loadFullScreenVideo(activity, adRequest, listener);
                } else if (listener != null) {
                    listener.onResponse(false,null);
                }
            }
        });
    }
    /**
     * Shows an ad from createRewardedInterstitial in the builder's container. Dismissal reports
     * true and a failure reports false, with no retry. Clicks are ignored and onAdShow is passed
     * through.
     */
    public static void loadInteractionFullAd(Activity activity, AdRequestBuilder adRequest, final ResponseListener listener) {
        if (activity == null || adRequest == null) {
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }
        final String slotId = adRequest.getSlotId();
        AdRequest adRequest1 = new AdRequest.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceInfo())
                .build();
        // There is no description or user tag branch here: a single factory method is used
        // whatever the builder holds.
        SplashAdLoader splashAdLoader = AdSdk.getAdFactory().createRewardedInterstitial(adRequest1, activity);
        if (splashAdLoader == null) {
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }
        splashAdLoader.showSplash(adRequest.getContainer(), new SplashAdLoader.SplashAdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdFailed(int code, String msg, String newUserTag, String newDescription) {
                if (listener != null) {
                    listener.onResponse(false);
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onResponse(true);
                }
            }
        });
    }

    /**
     * Shows an open-screen ad in the given container. The callback is null-checked only when no
     * loader is made; inside the listener it is called directly, so it must be non-null once a
     * loader exists.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, final QfqAdLoader.QfqSplashGoCallback splashCallback) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        final NativeAdLoader openScreenAdLoader = AdSdk.getAdFactory().createNativeByCode(adRequest, activity);
        if (openScreenAdLoader == null) {
            if (splashCallback != null) {
                splashCallback.onError();
            }
            return;
        }
        // Clicks map to onClick and failures to onError. Both onAdShow and onTimeout are reported
        // as onClose, and onAdInfo is ignored.
        openScreenAdLoader.showNative(container, new NativeAdLoader.NativeAdListener() {
            @Override
            public void onAdClicked() {
                splashCallback.onClick();
            }

            @Override
            public void onTimeout() {
                splashCallback.onClose();
            }

            @Override
            public void onAdShow() {
                splashCallback.onClose();
            }

            @Override
            public void onAdFailed(int code, String msg, String extra) {
                splashCallback.onError();
            }

            @Override
            public void onAdInfo(String first, String second) {
            }
        });
        // The loader is destroyed when the activity is destroyed, after the observer has removed
        // itself.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        openScreenAdLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Shows an interaction ad with no container. adRequest must be non-null because getSlotId is
     * called before anything else. adType is sent as the interaction type and no size is set.
     */
    public static void loadInteractionAdInternal(Activity activity, int adType, AdRequestBuilder adRequest, final BannerAdLoader.BannerAdListener listener) {
        final String slotId = adRequest.getSlotId();
        AdRequest adRequest1 = new AdRequest.Builder()
                .adCode(slotId)
                .interactionType(adType)
                .build();
        BannerAdLoader loader;
        // Non-empty description and user tag select createSplash; otherwise createMediation is
        // used.
        if (!TextUtils.isEmpty(adRequest.getDescription()) && !TextUtils.isEmpty(adRequest.getUserTag())) {
            loader = AdSdk.getAdFactory().createSplash(adRequest1, activity);
        } else {
            loader = AdSdk.getAdFactory().createMediation(adRequest1, activity);
        }
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }
        loader.showBanner(null, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The retry fires only when the description is still empty. Setting "back_channel"
                // and "error_channel" makes the second attempt use createSplash, and its errors go
                // to the listener, so there is at most one retry. The caller is not told of the
                // first error.
                if (TextUtils.isEmpty(adRequest.getDescription())) {
                    adRequest.setDescription("back_channel");
                    adRequest.setUserTag("error_channel");
                    loadInteractionAdInternal(activity, adType, adRequest, listener);
                } else if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /**
     * Shows a banner whose ad code is the page name, with the full screen width and height 0. A
     * missing loader reports code 404 to the listener.
     */
    public static void loadBannerAd(final Activity activity, String pageName, final ViewGroup container, final BannerAd.BannerListener bannerListener) {
        final String slotId = pageName;
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity), 0)
                .userId(AdUtils.getDeviceInfo())
                .build();
        final BannerAd bannerAd = AdSdk.getAdFactory().createBanner(adRequest, activity);
        if (bannerAd == null) {
            if (bannerListener != null) {
                bannerListener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        // The banner is displayed first, then destroySplash is tied to the activity's ON_DESTROY.
        bannerAd.display(container, bannerListener);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerAd.destroySplash();
                    }
                }
            });
        }
    }

    /**
     * Dialog style 2: two text lines and no textInfo block.
     */
    public static void loadTextVideoDialog(Activity activity, int adType, String adCode, String text1, String text2,
                                            VideoResultListener videoListener) {
        loadVideoWithDialog(activity, 2, adType, adCode, null, 0, null, text1, text2, videoListener);
    }

    /**
     * Dialog style 1: a textInfo block built from preDesc, number and unit, and no text1 or text2.
     */
    public static void loadTimedVideoDialog(Activity activity, int adType, String adCode, String preDesc, int number,
                                            String unit, VideoResultListener videoListener) {
        loadVideoWithDialog(activity, 1, adType, adCode, preDesc, number, unit, null, null, videoListener);
    }

    /**
     * Builds a JSON payload for the dialog loader. Style 1 adds textInfo and style 2 adds text1
     * and text2; any other style value sends only adConfig and accountInfo. A null activity
     * reports failure at once.
     */
    private static void loadVideoWithDialog(Activity activity, int dialogStyle, int adType, String adCode, String preDesc, int number,
                                            String unit, String text1, String text2, final VideoResultListener videoListener) {
        if (activity == null) {
            if (videoListener != null) {
                videoListener.onResponse(false,null);
            }
            return;
        }
        JsonObject requestDialog = new JsonObject();
        JsonObject adConfig = new JsonObject();
        // The dialog's "time" setting is always sent as 3.
        adConfig.addProperty("time", 3);
        // 广告类型
        adConfig.addProperty("adType", adType);
        // 广告位ID
        adConfig.addProperty("adCode", adCode);
        requestDialog.add("adConfig", adConfig);
        if (dialogStyle == 1) {
            // 弹窗提示信息配置，仅样式1支持
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            requestDialog.add("textInfo", textInfo);
        }
        if (dialogStyle == 2) {
            // 弹窗内容信息配置，仅样式2支持
            requestDialog.addProperty("text1", text1);
            requestDialog.addProperty("text2", text2);
        }
        // 用户账户信息配置
        JsonObject accountDesc = new JsonObject();
        int amount = UserCenterRepository.getInstance().getCoinCount();
        // The coin count is shown next to count/10000 with one decimal, using Locale.ENGLISH so
        // the decimal mark is a period. Example: 25000 coins gives "25000≈2.5元".
        accountDesc.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", amount, amount / 10000f));
        requestDialog.add("accountInfo", accountDesc);

        // A new loader is made on every call, and each callback destroys it before notifying the
        // listener.
        final DialogAdLoader dialogAdLoader = AdUtils.createAdLoader();
        dialogAdLoader.showDialog(activity, dialogStyle, requestDialog.toString(), new DialogAdLoader.DialogAdListener() {
            @Override
            public void onDialogClick(String msg) {
                dialogAdLoader.destroyDialog();
                if (videoListener != null) {
                    videoListener.onResponse(false,null);
                }
            }

            @Override
            public void onDialogClose() {
                dialogAdLoader.destroyDialog();
                if (videoListener != null) {
                    videoListener.onResponse(true,null);
                }
            }
        });
    }


    public static void preloadAd(Activity activity, String adCode, boolean async) {
        // Preloads through the reward manager; async is passed on unchanged.
        AdSdk.getRewardManager().loadAd(activity, adCode, async);
    }

    /**
     * Creates a content ad view, requests its data and puts it into viewGroup in place of whatever
     * the group held before.
     */
    public static void loadCpuAd(Activity activity, ViewGroup viewGroup, String adCode, int adType, QfqAdLoader.QfqCpuAdCallback cpuCallback) {
        // Custom user id: the UUID's 32 hex digits with hyphens removed, cut to the first 16. A
        // new id is made on every call.
        String userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        CPUWebAdRequestParam param = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(userId)
                .build();
        // Only impressions (onAdShow) and data load errors (onAdError with code 0) reach the
        // callback; clicks, content events and exiting the landing page are ignored.
        CpuAdView cpuAdView = new CpuAdView(activity, adCode, adType, param, new CpuAdView.CpuAdViewInternalStatusListener() {

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdImpression(String s) {
                if (cpuCallback != null)
                    cpuCallback.onAdShow();
            }

            @Override
            public void loadDataError(String s) {
                if (cpuCallback != null)
                    cpuCallback.onAdError(0, s);
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onContentImpression(String s) {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                if (map != null) {
                    Object type = map.get("type");
                    Object contentId = map.get("contentId");
                    Object act = map.get("act");
                    Object vduration = map.get("vduration");
                    Object vprogress = map.get("vprogress");
                    Object webContentH = map.get("webContentH");
                    Object webScroolY = map.get("webScroolY");

                    StringBuilder status = new StringBuilder();
                    if (type instanceof String) {
                        status.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        status.append(",contentId = ").append(contentId);
                    }
                    if (act instanceof String) {
                        status.append(",act =  ").append(act);
                    }
                    if (vduration instanceof Integer) {
                        status.append(",vduration =  ").append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        status.append(",vprogress = ").append(vprogress);
                    }
                    if (webContentH instanceof Integer) {
                        status.append(", webContentH = ").append(webContentH);
                    }
                    if (webScroolY instanceof Integer) {
                        status.append(",webScroolY = ").append(webScroolY);
                    }
                    String tag2 = logTag;
                    String msg2 = "onLpCustomEventCallBack: " + status.toString();
                }
            }

            @Override
            public void onExitLp() {
            }
        });

        // Data is requested before the view is attached; removeAllViews ensures the group holds
        // only this view.
        cpuAdView.requestData();
        viewGroup.removeAllViews();
        viewGroup.addView(cpuAdView);
    }

    /**
     * Loads a native feed ad and binds it into feedContainerView. It returns silently when the
     * activity is null or finishing. Width and height of 0 or less are replaced by defaults.
     */
    public static void loadNativeFeedAd(final Activity activity, int adType, final ViewGroup feedContainerView,
                                        final boolean autoClose, int feedWidth, int feedHeight, String adCode,
                                        final QfqAdLoader.QfqFeedCallback feedCallback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The default width is the screen width minus 76dp in pixels, the same rule as loadFeed.
        if (feedWidth <= 0) {
            feedWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);
        }
        // Integer division gives the default height. Example: width 852 gives 426, and width 853
        // also gives 426.
        if (feedHeight <= 0) {
            // ratio:w/h=2:1
            feedHeight = feedWidth / 2;
        }
        // An empty ad code falls back to the activity's simple class name.
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(feedWidth, feedHeight)
                .userId(AdUtils.getDeviceInfo())
                .build();
        // There is one factory method here and no retry; a missing loader reports code 404.
        InterstitialLoader2 interstitialAdLoader2 = AdSdk.getAdFactory().createLoader(adRequest, activity);
        if (interstitialAdLoader2 == null) {
            if (feedCallback != null) {
                feedCallback.onAdError(404, "no adloader");
            }
            return;
        }
        // The listener is attached inside the callback given to show, so it is registered only
        // when the loader runs that callback. Its methods call feedCallback directly, so
        // feedCallback must be non-null.
        interstitialAdLoader2.show(() -> interstitialAdLoader2.setInterstitialListener(new InterstitialLoader2.InterstitialListener() {

            @Override
            public void onError(int code, String message) {
                feedCallback.onAdError(code, message);
            }

            @Override
            public <T> void onAdShow(T ad) {
                // The container is made visible before binding, and callers are notified only
                // after the ad is bound. The ad is cast to GMNativeAd, so the loader must deliver
                // that type.
                if (feedContainerView.getVisibility() != View.VISIBLE) {
                    feedContainerView.setVisibility(View.VISIBLE);
                }
                NativeAdBinder.bindAd(activity, adType, feedContainerView, (GMNativeAd) ad, feedCallback);
                feedCallback.onAdShow();
                if (feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onAdShow(ad);
                }
            }

            @Override
            public void onAdClicked() {
                // With autoClose, a click empties the container; FeedAdListener callbacks also get
                // reportEvent.
                if (autoClose) {
                    feedContainerView.removeAllViews();
                }
                if (feedCallback instanceof FeedAdListener) {
                    ((FeedAdListener) feedCallback).reportEvent();
                }
            }
        }));

        // Runs after show has been requested, on the same container.
        ScreenStatusHelper.stubView(feedContainerView);
    }

    public static void loadCpuAdDefault(Activity activity, ViewGroup viewGroup, String adCode, QfqAdLoader.QfqCpuAdCallback feedCallback) {
        // Fixed content type 1022.
        loadCpuAd(activity, viewGroup, adCode, 1022, feedCallback);
    }

    public static void loadFeedAtPosition(Activity activity, int adType, ViewGroup feedContainerView, int position, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        // The position value becomes the requested feed height, with width 0 for the default and
        // autoClose on. A position of 0 or less falls back to half the width.
        loadFeedInGroup(activity, adType, feedContainerView, 0, position, adCode, feedCallback);
    }

    public static void loadFeedSimple(Activity activity, int adType, ViewGroup feedContainerView, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        // Width and height 0 both take their defaults, and autoClose is on.
        loadFeedInGroup(activity, adType, feedContainerView, 0, 0, adCode, feedCallback);
    }

    public static void loadFeedWithHeight(Activity activity, int adType, ViewGroup feedContainerView, boolean autoClose, int position, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        // Width 0 takes the default width and the position value is passed as the feed height.
        loadNativeFeedAd(activity, adType, feedContainerView, autoClose, 0, position, adCode, feedCallback);
    }

    public static void loadFeedWithFlag(Activity activity, int adType, ViewGroup feedContainerView, boolean autoClose, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        loadNativeFeedAd(activity, adType, feedContainerView, autoClose, 0, 0, adCode, feedCallback);
    }

    /**
     * The builder holds only the slot id, so the factory choice takes the branch used when
     * description or user tag is empty.
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, VideoResultListener videoResultListener) {
        AdRequestBuilder adRequest = new AdRequestBuilder().setSlotId(adCode);
        loadFullScreenVideo(activity, adRequest, videoResultListener);
    }

    /**
     * Same as loadFullScreenVideoByCode, but for the rewarded path.
     */
    public static void loadRewardVideoInternal(Activity activity, String adCode, VideoResultListener videoResultListener) {
        AdRequestBuilder adRequest = new AdRequestBuilder().setSlotId(adCode);
        loadRewardedVideo(activity, adRequest, videoResultListener);
    }

    public static void loadVideoByType(Activity activity, int adType, String adCode, VideoResultListener videoResultListener) {
        // Ad type 5 selects full-screen video; any other value selects rewarded video.
        loadVideoByFlag(activity, adType == 5, adCode, videoResultListener);
    }

    public static void loadVideoByFlag(Activity activity, boolean fullScreen, String adCode, VideoResultListener videoResultListener) {
        if (fullScreen) {
            loadFullScreenVideoByCode(activity, adCode, videoResultListener);
        } else {
            loadRewardVideoInternal(activity, adCode, videoResultListener);
        }
    }

    public static void loadVideo(Activity activity, AdRequestBuilder adRequest, VideoResultListener videoResultListener) {
        // adRequest must be non-null here, because getAdStyle runs before the null checks inside
        // the loaders. Style 5 means full-screen.
        if (adRequest.getAdStyle() == 5) {
            loadFullScreenVideo(activity, adRequest, videoResultListener);
        } else {
            loadRewardedVideo(activity, adRequest, videoResultListener);
        }
    }

    public static void loadFeedInGroup(Activity activity, int adType, ViewGroup feedContainerView, int feedWidth, int feedHeight,
                                       String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        // autoClose is always true on this path.
        loadNativeFeedAd(activity, adType, feedContainerView, true, feedWidth, feedHeight, adCode, feedCallback);
    }

    public static void loadInteractionAd(Activity activity, int adType, String adCode, boolean isFullScreen, final BannerAdLoader.BannerAdListener listener) {
        // The full-screen case opens the launch page and never uses the listener.
        if (isFullScreen) {
            AdUtils.openLaunchPage(activity, adType, adCode);
        } else {
            AdRequestBuilder adRequest = new AdRequestBuilder().setSlotId(adCode);
            loadInteractionAdInternal(activity, adType, adRequest, listener);
        }
    }

    public static void loadInteractionAdWithClose(Activity activity, int adType, String adCode, boolean isFullScreen) {
        // Every event from the interaction ad is discarded.
        loadInteractionAd(activity, adType, adCode, isFullScreen, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
            }
        });
    }



    /**
     * Returns the live static map, not a copy, so changes by callers affect the observer
     * bookkeeping.
     */
    public static Map getActivityKeys() {
        return activityKeys;
    }

    /**
     * The live handler map; the destroy observer iterates it through this getter.
     */
    public static Map getPopLoaders() {
        return dialogHandlers;
    }

    public static Map getDialogCallbacks() {
        return dialogCallbacks;
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Shows a dialog through a DialogHandler. With a non-empty key, the handler is cached per
     * activity class and key and reused on later calls. With an empty key, a fresh handler is used
     * and dismissed on close. jsonString must be non-null because its hash code builds the
     * callback key.
     */
    public static void loadPopWindowCached(Activity activity, String key, int adType, String jsonString, MessageCallback messageCallback) {

      // A handler is reused only when the map already holds an entry under the activity class
      // name, a '#' separator and key, which is how entries are stored below.
      DialogHandler popHandler = !TextUtils.isEmpty(key) && dialogHandlers.containsKey(activity.getClass().getName() + "#" + key) ? dialogHandlers.get(activity.getClass().getName() + "#" + key) : AdUtils.createDialogHandler();
        // Only keyed handlers are stored, and an existing entry is never replaced.
        if (!TextUtils.isEmpty(key)) {
            String className = activity.getClass().getName();
            String popLoaderKey = className + "#" + key;
            if (!dialogHandlers.containsKey(popLoaderKey)) {
                dialogHandlers.put(popLoaderKey, popHandler);
            }
            // The first keyed call from a ComponentActivity class registers one destroy observer.
            // Classes that are not ComponentActivity never get cleanup, so their cached handlers
            // stay in the map.
            if (!activityKeys.containsKey(className) && activity instanceof ComponentActivity) {
                activityKeys.put(className, "");
                ((ComponentActivity)activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            activityKeys.remove(className);
                            // Removal goes through the iterator so the map can change during the
                            // loop without a ConcurrentModificationException.
                            Iterator iterator = getPopLoaders().entrySet().iterator();

                            while(iterator.hasNext()) {
                                Map.Entry element = (Map.Entry)iterator.next();
                                // The match is a prefix match on the class name and the '#'
                                // separator, so only this class's handlers are removed.
                                if (((String)element.getKey()).startsWith(className + "#")) {
                                    ((DialogHandler)element.getValue()).dismiss();
                                    iterator.remove();
                                }
                            }
                        }

                    }
                });
            }
        }

        // The key is concatenated with the payload's hash. Example: key "home" and hash 12345 give
        // "home12345"; a null key gives "null12345".
        String callbackKey = key + jsonString.hashCode();
        // If a callback is already waiting under this key, the new one is dropped, so the earliest
        // pending callback wins.
        if (null != messageCallback && !dialogCallbacks.containsKey(callbackKey)) {
            dialogCallbacks.put(callbackKey, messageCallback);
        }
        // Effectively final copy so the anonymous listener can capture the handler.
        DialogHandler finalPopHandler = popHandler;
        popHandler.show(activity, adType, jsonString, new DialogHandler.DialogListener() {
            @Override
            public void onConfirm(String event, String data) {
                // The event is logged before the callback is looked up, so it is logged even when
                // no callback is waiting.
                AdUtils.logEvent(event);
                MessageCallback callback = dialogCallbacks.remove(callbackKey);
                if (callback != null) {
                    // The callback is removed before delivery, so a button click and a later close
                    // deliver to it at most once in total.
                    callback.onMessage(TextUtils.isEmpty(data)? "": data);
                }
            }

            @Override
            public void onDialogClose() {
                MessageCallback callback = dialogCallbacks.remove(callbackKey);
                if (callback != null) {
                    callback.onMessage("");
                }
                // Only keyless handlers are dismissed here; cached handlers stay until their
                // activity class is destroyed.
                if (TextUtils.isEmpty(key) && finalPopHandler != null) {
                    finalPopHandler.dismiss();
                }
            }
        });
    }

}
