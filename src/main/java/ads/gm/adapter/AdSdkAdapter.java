/*
 * Connects the app's AdModule interface to loaders from AdSdk.getAdFactory() and to the AdFacade
 * helpers. Each public method reads an AdBuilder and stops early when its activity is gone. Where
 * needed it builds an AdRequest, then creates a loader and turns the loader's listener events into
 * the matching AdCallbacks calls. The video paths report setup failures through onResponse with
 * ServiceManager's isIgnoreAdOnDebug flag, while view-based paths report onError with code 404.
 * fetchAd, cacheAd and removeListener call themselves again with fallback hint and description
 * when isClickable is set, and reloadAd picks one of the three video paths. Banner loaders kept by
 * reportClick in debug mode live in bannerLoaders, the only mutable field.
 */
package ads.gm.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.config2.SplashManager;
import app.ads.loader.facade.AdFacade;

import ads.config.model.AdCacheInfo;
import ads.config.model.AdRequest;

import ads.AdBuilder;
import ads.AdConfig2;

import app.ad3.DisplayUtil;

import app.ads.listener.StringCallback;
import app.ads.listener.AdCallbacks;

import app.ad2.AbstractVideoAdAdapter;
import app.ad2.AbstractVideoAdCallback;

import app.popup.PermissionCallback;

import ads.reward.AdUtils;

import ads.callbacks.VideoAdLoader;
import ads.callbacks.BannerAdLoader;
import ads.callbacks.SplashAdLoader;
import ads.callbacks.FullScreenAdLoader;
import ads.callbacks.RewardAdLoader;
import ads.callbacks.ExpressAdLoader;
import ads.callbacks.DialogAdLoader;
import ads.callbacks.BannerAd;
import ads.callbacks.AdSdk;

import sdk.core.AdModule;
import sdk.core.AdUtil;
import sdk.core.ServiceManager;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Besides bannerLoaders, no loader is kept on the instance; each one lives only inside the
 * listener and lifecycle observer that capture it.
 */
public class AdSdkAdapter implements AdModule {

    /**
     * Tag for the Log.e calls made when a factory returns no loader; it is read from the runtime
     * class, so a subclass logs under its own name.
     */
    private final String logTag = getClass().getSimpleName();
    /**
     * Keyed by the string form of an AdBuilder's hashCode. Entries are added only in reportClick
     * when isDebug is true, and removed by value when the owning activity reaches ON_DESTROY.
     */
    private Map<String, BannerAd> bannerLoaders = new HashMap<>();

    @Override
    public String getName() {
        return AdUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Empty here; reportClick, setListener and removeListener call it with the container after
     * starting a load, so an override sees each container they fill.
     */
    @Override
    public void bindView(View view) {
    }

    @Override
    public void initAd(Context context, String adId, AdCallbacks.AdDataCallback callback) {
        // The listener is registered before SplashManager.init so results raised during init reach
        // callback. A denied permission is passed on as onDataReady and a permission result as
        // onDataError.
        if (callback != null) {
            SplashManager.getInstance().addCallback(new PermissionCallback() {

                @Override
                public void onPermissionDenied(String code, String accountType, String accountCode) {
                    callback.onDataReady(code, accountType, accountCode);
                }

                @Override
                public void onResult(int code) {
                    callback.onDataError(code);
                }
            });
        }
        // Runs whether or not a callback was given; only the listener registration depends on
        // callback.
        SplashManager.startSplash(context, adId);
    }

    /**
     * True for a null, finishing or destroyed activity; only launchAd uses it, because it gets a
     * bare Activity rather than an AdBuilder with its own isActivityGone check.
     */
    private boolean isActivityInvalid(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    @Override
    public void preloadAd(AdBuilder builder, AdCallbacks.VideoAdCallback callback) {
        Activity mActivity = builder.getActivity();
        // A gone activity still completes the callback, with isIgnoreAdOnDebug as the success flag
        // and a null code, so a caller waiting on onResponse gets an answer.
        if (builder.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCode = builder.getHeader();
        // The session is keyed by the builder's header as ad code plus its user tag; a null result
        // is handled below the same way as a gone activity.
        VideoAdLoader mAdLoader = AdSdk.getAdFactory().createSession(mActivity, adCode, builder.getUserTag());
        if (mAdLoader == null) {
            Log.e(logTag, "\u65e0\u6cd5\u83b7\u53d6MixAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // Close counts as success and error as a plain false; unlike the setup failures above,
        // onError does not consult isIgnoreAdOnDebug.
        VideoAdLoader.VideoAdListener listener = new VideoAdLoader.VideoAdListener() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose(AdCacheInfo cacheInfo) {
                if (callback != null) {
                    // Reports the code the loader actually showed, taken from AdCacheInfo, rather
                    // than the requested header.
                    callback.onResponse(true, cacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        // Nothing is returned; every outcome reaches the caller through the listener above.
        mAdLoader.loadVideo(listener, builder.isReady());
    }

    @Override
    public void showAd(AdBuilder builder, AdCallbacks.AdBasicCallback callback) {
        // Both onError and onResponse(false) are sent, in that order, matching the listener's own
        // onError path below.
        if (builder.isActivityGone()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }
        Activity mActivity = builder.getActivity();
        String adCode = builder.getHeader();
        boolean isSkippable = builder.isSkippable();
        // Retry count and the skippable flag go straight to AdFacade; the BannerAdLoader listener
        // type carries the interaction ad's events, with dismiss reported as success.
        AdFacade.loadInteractionAd(mActivity, builder.getRetryCount(), adCode, isSkippable, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                    callback.onResponse(false);
                }
            }
        });
    }

    @Override
    public void fetchAd(AdBuilder builder, AdCallbacks.VideoAdCallback callback) {
        Activity mActivity = builder.getActivity();
        if (builder.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCode = builder.getHeader();

        // Requests a fixed 1080 by 1920 accepted size; orientation is vertical when isShown is
        // true and horizontal otherwise.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceInfo())
                .orientation(builder.isShown() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        RewardAdLoader mAdLoader;
        // The loader type depends on whether both hint and description are set. On a first call
        // with no hint, createInstream is used; if it fails and hands back fallback codes, the
        // retry below stores them and the next call takes the createNativeBanner branch with those
        // values.
        if (!TextUtils.isEmpty(builder.getHint()) && !TextUtils.isEmpty(builder.getDescription())) {
            mAdLoader = AdSdk.getAdFactory().createNativeBanner(request, builder.getHint(), builder.getDescription(), mActivity);
        } else {
            mAdLoader = AdSdk.getAdFactory().createInstream(request, mActivity);
        }
        if (mAdLoader == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // Success is reported on reward verification, not on close, so a caller gets
        // onResponse(true) once the reward is confirmed.
        mAdLoader.showRewardAd(new AbstractVideoAdAdapter() {

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onAdFailed(int code, String realCode, String hint, String des) {
                super.onAdFailed(code, realCode, hint, des);
                // Retry with the fallback codes handed back by the loader
                if (builder.isClickable() && !TextUtils.isEmpty(hint) && !TextUtils.isEmpty(des)) {
                    // Stores the fallback codes on the same builder before calling fetchAd again;
                    // the retry happens only while isClickable is true and the loader supplies
                    // both a non-empty hint and description.
                    builder.setHintAndDescription(hint, des);
                    AdSdkAdapter.this.fetchAd(builder, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onAdError(int code, String message) {
                // An error from the loader never retries, unlike onAdFailed; it ends the call with
                // isIgnoreAdOnDebug.
                super.onAdError(code, message);
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        }, builder.isReady());
    }

    @Override
    public void cacheAd(AdBuilder builder, AdCallbacks.VideoAdCallback callback) {
        Activity mActivity = builder.getActivity();
        if (builder.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCode = builder.getHeader();
        AdRequest.Builder builder1 = new AdRequest.Builder();
        // Same request shape as fetchAd: fixed 1080 by 1920 size, device info as user id,
        // orientation from isShown.
        AdRequest request = builder1.adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceInfo())
                .orientation(builder.isShown() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        FullScreenAdLoader mAdLoader;
        // Only the presence of both hint and description is checked here; their values are not
        // passed, they just select createCustomAd over createFullScreen.
        if (!TextUtils.isEmpty(builder.getHint()) && !TextUtils.isEmpty(builder.getDescription())) {
            mAdLoader = AdSdk.getAdFactory().createCustomAd(request, mActivity);
        } else {
            mAdLoader = AdSdk.getAdFactory().createFullScreen(request, mActivity);
        }
        if (mAdLoader == null) {
            Log.e(logTag, "\u65e0\u6cd5\u83b7\u53d6QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        mAdLoader.showFullScreen(new AbstractVideoAdCallback() {

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onAdClose(String adCode) {
                super.onAdClose(adCode);
                if (callback != null) {
                    // Closing counts as success and passes the closing ad code back.
                    callback.onResponse(true, adCode);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // With isClickable set, both fields become "backup" so the retried cacheAd takes
                // the createCustomAd branch; a first failure from createFullScreen therefore leads
                // to one attempt through createCustomAd.
                if (builder.isClickable()) {
                    builder.setHintAndDescription("backup", "backup");
                    AdSdkAdapter.this.cacheAd(builder, callback);

                } else if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        }, builder.isReady());
    }

    @Override
    public void requestReward(AdBuilder adBuilder, AdCallbacks.FeedAdCallback callback) {
        String adCode = adBuilder.getHeader();
        Activity activity = adBuilder.getActivity();
        ViewGroup container = adBuilder.getContainer();
        // Feed ads need a container to draw into; without one, or with a gone activity, the only
        // report is onError 404, as FeedAdCallback gets no onResponse.
        if (adBuilder.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // Priority, mute flag and the requested width and height go unchanged to AdFacade together
        // with the container.
        AdFacade.loadNativeFeedAd(activity, adBuilder.getPriority(), container, adBuilder.isMuted(), adBuilder.getWidth(), adBuilder.getHeight(), adCode, new QfqAdLoader.QfqNativeFeedCallback() {

            // The untyped show event is ignored; only the overload that carries ad data is
            // forwarded.
            @Override
            public void onAdShow() {

            }

            @Override
            public <T> void onAdShow(T adData) {
                if (callback != null) {
                    // adData is cast to GMNativeAd so its interaction type and action text go out
                    // first; the raw object then follows in a second onAdShow call.
                    GMNativeAd nativeAd = (GMNativeAd) adData;
                    callback.onAdShow(nativeAd.getInteractionType(), nativeAd.getActionText());
                    callback.onAdShow(adData);
                }
            }

            @Override
            public void onDislike() {
                if (callback != null) {
                    callback.onDislike();
                }
            }

            @Override
            public void onAdError(int code, String errorMsg) {
                if (callback != null) {
                    callback.onError(code, errorMsg);
                }
            }
        });
    }

    @Override
    public void reportClick(AdBuilder adBuilder, AdCallbacks.SplashAdCallback callback) {
        ViewGroup container = adBuilder.getContainer();
        if (adBuilder.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        String adCode = adBuilder.getHeader();

        // Width is the full screen width of the builder's activity and height is passed as 0.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(DisplayUtil.getScreenWidth(adBuilder.getActivity()), 0)
                .userId(AdUtils.getDeviceInfo())
                .build();
        BannerAd mAdLoader = null;
        boolean existAdLoader = false;
        // Only the debug path caches loaders; outside it a new banner loader is created on every
        // call and never stored.
        if (adBuilder.isDebug()) {
            // Loaders are cached per request so a repeated request reuses its loader
            String key = String.valueOf(adBuilder.hashCode());
            if (bannerLoaders.containsKey(key)) {
                mAdLoader = bannerLoaders.get(key);
                // A reused loader is torn down with destroySplash before it displays again, and
                // existAdLoader stops a second lifecycle observer from being added for it.
                mAdLoader.destroySplash();
                existAdLoader = true;
            } else {
                mAdLoader = AdSdk.getAdFactory().createBanner(request, adBuilder.getActivity());
                if (mAdLoader != null) {
                    bannerLoaders.put(key, mAdLoader);
                }
            }
        } else {
            mAdLoader = AdSdk.getAdFactory().createBanner(request, adBuilder.getActivity());
        }

        if (mAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        mAdLoader.display(adBuilder.getContainer(), new BannerAd.BannerListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }

            @Override
            public void onLoaded() {
                if (callback != null) {
                    callback.onAdComplete();
                }
                if (adBuilder.isAnimated()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdClose();
                }
                // A closed banner always empties the container, whether or not a callback was
                // given.
                container.removeAllViews();
            }
        });
        // Only newly created loaders get bound to the activity lifecycle
        if (!existAdLoader && adBuilder.getActivity() instanceof androidx.activity.ComponentActivity) {
            // A local copy so the anonymous observer can capture the loader.
            BannerAd bannerAdRef = mAdLoader;
            ((androidx.activity.ComponentActivity) adBuilder.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer unregisters itself first, so the teardown below runs once
                        // per registration.
                        source.getLifecycle().removeObserver(this);
                        if (bannerAdRef != null) {
                            bannerAdRef.destroySplash();
                        }
                        // Removes the first map entry whose value is this loader; for loaders
                        // created outside the debug path nothing matches and the map is unchanged.
                        bannerLoaders.values().remove(bannerAdRef);
                    }
                }
            });
        }
        bindView(adBuilder.getContainer());
    }

    @Override
    public void setListener(AdBuilder adBuilder, AdCallbacks.InterstitialAdCallback callback) {
        ViewGroup container = adBuilder.getContainer();
        if (adBuilder.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // Uses the builder's code and timeout rather than its header; only show and error events
        // reach the caller.
        AdFacade.loadCpuAd(adBuilder.getActivity(), container, adBuilder.getCode(), adBuilder.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String errorMsg) {
                if (callback != null) {
                    callback.onError(code, errorMsg);
                }
            }
        });
        bindView(adBuilder.getContainer());
    }

    @Override
    public void releaseAd(AdBuilder adBuilder) {
        // Despite the name, this starts a preload through AdFacade with the header and isReady
        // flag; a gone activity just returns, and there is no callback.
        if (adBuilder.isActivityGone()) {
            return;
        }
        AdFacade.preloadAd(adBuilder.getActivity(), adBuilder.getHeader(), adBuilder.isReady());
    }

    @Override
    public void launchAd(Activity activity, String adCode, AdConfig2 config2, StringCallback callback) {
        // An invalid activity yields an empty string, so the caller always gets onResult.
        if (isActivityInvalid(activity)) {
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        // The config's type and its toString form go to AdFacade; the click id it returns is
        // passed to the callback unchanged.
        AdFacade.loadPopWindowCached(activity, adCode, config2.getType(), config2.toString(), clickId -> {
            if (callback != null) {
                callback.onResult(clickId);
            }
        });
    }

    @Override
    public void removeListener(AdBuilder adBuilder, AdCallbacks.InterstitialAdCallback callback) {
        Activity activity = adBuilder.getActivity();
        ViewGroup container = adBuilder.getContainer();
        String adCode = adBuilder.getHeader();
        if (adBuilder.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // An empty header falls back to the activity's simple class name, so a call from
        // MainActivity with header "" requests code "MainActivity".
        String showAdCode = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adBuilder.getHeader();

        // Accepted width is the screen width minus DisplayUtil's pixel value for 76 dp; if that
        // value is 228, a 1080-pixel-wide screen gives 852.
        int expressWidth = DisplayUtil.getScreenWidth(activity) - DisplayUtil.dpToPx(activity, 76.0F);

        AdRequest builder1 = new AdRequest.Builder().adCode(showAdCode)
                .adViewAcceptedSize(expressWidth, 0)
                .userId(AdUtils.getDeviceInfo())
                .build();
        ExpressAdLoader mAdLoader;
        // Both hint and description set selects createInterstitial, otherwise createRewarded; only
        // their presence matters here.
        if (!TextUtils.isEmpty(adBuilder.getHint()) && !TextUtils.isEmpty(adBuilder.getDescription())) {
            mAdLoader = AdSdk.getAdFactory().createInterstitial(builder1, activity);
        } else {
            mAdLoader = AdSdk.getAdFactory().createRewarded(builder1, activity);
        }
        if (mAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }
        ExpressAdLoader.ExpressAdListener listener = new ExpressAdLoader.ExpressAdListener() {

            @Override
            public void onAdClicked() {
                // When isMuted is set, a click empties the container before the click is reported.
                if (adBuilder.isMuted()) {
                    container.removeAllViews();
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // With isClickable set, both fields become "backup" and removeListener runs again,
                // so the retry uses createInterstitial; that call registers its own lifecycle
                // observer for its new loader.
                if (adBuilder.isClickable()) {
                    adBuilder.setHintAndDescription("backup", "backup");
                    AdSdkAdapter.this.removeListener(adBuilder, callback);
                } else {
                    if (callback != null) {
                        callback.onError(code, errorMsg);
                    }
                }
            }
        };
        // The load starts before the lifecycle observer is added, and every call that gets this
        // far adds an observer, unlike reportClick's check on existAdLoader.
        mAdLoader.loadExpress(container, listener, adBuilder.isReady());
        bindView(adBuilder.getContainer());
        if (activity instanceof ComponentActivity) {
            ExpressAdLoader loaderRef = mAdLoader;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // The express loader is torn down when the activity is destroyed, whether
                        // or not it ever showed.
                        loaderRef.destroyExpress();
                    }
                }
            });
        }
    }

    @Override
    public void showSplash(AdBuilder adBuilder, AdCallbacks.AdBasicCallback callback) {
        // A gone activity sends onError 404 then onResponse(false), the same pair sent when no
        // loader is created below.
        if (adBuilder.isActivityGone()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }
        Activity mActivity = adBuilder.getActivity();
        String adCode = adBuilder.getHeader();
        AdRequest request = new AdRequest.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceInfo())
                .build();
        // The loader comes from createRewardedInterstitial and is shown into the builder's
        // container.
        SplashAdLoader mAdLoader = AdSdk.getAdFactory().createRewardedInterstitial(request, mActivity);
        if (mAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onResponse(false);
            }
            return;
        }
        mAdLoader.showSplash(adBuilder.getContainer(), new SplashAdLoader.SplashAdListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }

            // Hint and description from the failure are ignored here; unlike fetchAd, showSplash
            // never retries.
            @Override
            public void onAdFailed(int code, String reason, String hint, String description) {
                if (callback != null) {
                    callback.onError(code, reason);
                    callback.onResponse(false);
                }
            }
        });
    }

    @Override
    public void reloadAd(AdBuilder builder, AdCallbacks.VideoAdCallback callback) {
        // Flags are checked in order: isAutoPlay wins over isEnabled, so with both true preloadAd
        // runs; with neither, fetchAd runs.
        if (builder.isAutoPlay()) {
            preloadAd(builder, callback);
        } else if (builder.isEnabled()) {
            cacheAd(builder, callback);
        } else {
            fetchAd(builder, callback);
        }
    }

    @Override
    public void loadAd(AdBuilder adBuilder, AdCallbacks.VideoAdCallback callback) {
        if (adBuilder.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // The stage decides extra dialog content: 1 adds a textInfo object, 2 adds text1 and
        // text2, and any other value sends only adConfig and accountInfo.
        int scene = adBuilder.getStage();
        JSONObject jsonObject = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            // The dialog config always carries time 3, the builder's layout mode as adType and its
            // header as adCode.
            adConfig.put("time", 3);
            adConfig.put("adType", adBuilder.getLayoutMode());
            adConfig.put("adCode", adBuilder.getHeader());
            jsonObject.put("adConfig", adConfig);
            if (scene == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", adBuilder.getUnitId());
                textInfo.put("number", adBuilder.getSlotIndex());
                textInfo.put("unit", adBuilder.getTitle());
                jsonObject.put("textInfo", textInfo);
            } else if (scene == 2) {
                jsonObject.put("text1", adBuilder.getPrimaryName());
                jsonObject.put("text2", adBuilder.getSecondaryName());
            }
            JSONObject accountInfo = new JSONObject();
            int accountCount = ServiceManager.getUserModule().getCoins();
            // Coins are divided as floats, so 25000 coins give 2.5 and 12345 give 1.2345, printed
            // as 1.2 by the format below.
            float accountCashValue = (float) accountCount / 10000F;
            // Locale.ENGLISH keeps the decimal point a dot, so 25000 coins render as "25000≈2.5"
            // followed by the literal suffix.
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", accountCount, accountCashValue));
            jsonObject.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog loader is captured by the listener, which destroys it on either click or
        // close before reporting.
        DialogAdLoader dialogLoader = AdUtils.createAdLoader();
        dialogLoader.showDialog(adBuilder.getActivity(), scene, jsonObject.toString(), new DialogAdLoader.DialogAdListener() {
            @Override
            public void onDialogClick(String msg) {
                dialogLoader.destroyDialog();
                if (callback != null) {
                    // A click on the dialog reports isIgnoreAdOnDebug, while closing it reports
                    // plain success with no ad code.
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onDialogClose() {
                dialogLoader.destroyDialog();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }
        });
    }
}
