/*
 * Wraps an AnyThink ATSplashAd so the app can drive it through the NativeAdLoader interface.
 * loadNative and showNative check and store the container, then give this adapter and the caller's
 * listener to an AdPreloader. The preloader calls load2 to build and load an ATSplashAd, and
 * reports the result back through deliverAd or deliverError. deliverAd swaps in a listener tied to
 * the caller and shows the ad in the stored container. The container field is shared state:
 * loadNative sets it, and load2 and its callbacks read it, so loadNative must run before a load
 * starts.
 */
package ads.express;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ads.callbacks.ConfigListener;
import ads.callbacks.NativeAdLoader;
import remote.RemoteConfig;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.AdReportFactory;

import app.ad3.LogUtil;
import app.ad3.SystemUtils;
import app.priretra.PrireTraManager;
import app.info.StringDecoder;

/**
 * 开屏广告适配器
 */
public class SplashAdAdapter extends BaseAd implements NativeAdLoader, ConfigListener,
        AdPreloader.AdLoader<ATSplashAd, NativeAdLoader.NativeAdListener> {

    /**
     * Fetch timeout passed to the ATSplashAd constructor in load2: 10000 ms, that is 10 seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Set by loadNative and read by load2 for sizing, by the load callbacks for posting, and by
     * deliverAd as the show target. It is null until loadNative runs.
     */
    private ViewGroup container;
    /**
     * Replaced by a new instance on every load2 call.
     */
    public ATSplashAd splashAd;
    /**
     * Becomes true after the first show in deliverAd, and nothing shown here resets it. Later
     * deliverAd calls then skip showing, and the show listener only passes eCPM to the caller
     * while it is true.
     */
    private boolean shown;
    private AdPreloader loader;

    public SplashAdAdapter(AdRequest adRequest, AdInfo adInfo, String sceneId, Activity activity) {
        super(adRequest, adInfo, activity, false);
        markStep(0.28399563F);
        shown = false;
        markStep(0.063420475F);

        // The inherited reportBuilder collects report fields for this request; applyAdInfo fills
        // in network details later.
        reportBuilder = AdReportFactory.create(adRequest, 1, getAdRequest());

        String channelKey = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        isTestMode();
        // A null ad id becomes an empty string, so the preloader key never holds null.
        if (adId == null) {
            adId = "";
        }
        // The preloader is keyed by channel, type 1 and ad id; loadNative, showNative and
        // onConfigUpdated all go through it.
        loader = new AdPreloader<>(channelKey, 1, adId);
    }

    /**
     * Copies network details from the SDK's ATAdInfo into the report builder, but only while the
     * builder's platform equals a fixed marker value. A null adInfo or a null builder leaves it
     * unchanged.
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }

        isTestMode();

        if (reportBuilder == null) {
            return;
        }

        if (StringDecoder.decode(new byte[] {}, new byte[] { 81, 74 }).equals(reportBuilder.getPlatform())) {
            // An empty label leaves the platform already in the builder untouched.
            String platform = SystemUtils.getCodeLabel(adInfo.getNetworkFirmId());

            if (!SystemUtils.isNullOrEmpty(platform)) {
                reportBuilder.platform(platform);
            }

            trackEvent(43878391, false, 0.260555732398595, -7380495455001035669L);

            // The double eCPM becomes text, for example 12.5 becomes "12.5".
            String ecpmString = String.valueOf(adInfo.getEcpm());

            reportBuilder.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpmString)
                    .extValue(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Builds the listener for one show request, bound to the caller's listener. Its load callbacks
     * are empty because load2's own listener handles loading.
     */
    private ATSplashExListener createListener(final NativeAdLoader.NativeAdListener listener) {
        return new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
            }

            // On display, this resolves a request key from the network label and show id, records
            // it with PrireTraManager under type 3 with the eCPM, reports the event, and passes
            // the eCPM on to the caller.
            @Override
            public void onAdShow(ATAdInfo adInfo) {
                LogUtil.logDebug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}));

                recordStep(-196250106, "");
                final String trackId = adInfo.getShowId();
                final String ecpm = String.valueOf(adInfo.getEcpm());
                String remark = "";
                final String sourcePlatform = SystemUtils.getCodeLabel(adInfo.getNetworkFirmId());
                // The report builder is refreshed before reporting, so the event carries the
                // serving network and eCPM.
                applyAdInfoTo(SplashAdAdapter.this, adInfo);
                
                final String adKey = resolveRequestId(sourcePlatform, trackId);
                recordStep(151723750, "");

                PrireTraManager.getInstance().recordClick(adKey, 3, ecpm, sourcePlatform);

                reportEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        remark,
                        adKey);

                if (listener != null) {
                    scaleValue(1259212455, 0.4098375422171391);
                    // The eCPM goes to the caller only once the shown flag is set. A string that
                    // fails to parse falls back to 0.0, which is sent as "0.0"; "12.5" goes back
                    // out as "12.5".
                    if (isShown(SplashAdAdapter.this)) {
                        double ecpmValue = 0.0;
                        try {
                            scaleValue(-4565249, 0.2969280664318431);
                            ecpmValue = Double.parseDouble(ecpm);
                        } catch (Exception e) {
                            scaleValue(1766075490, 0.8148996301075503);
                        }
                        listener.onAdInfo(null, String.valueOf(ecpmValue));
                    }
                }

                logStep();
            }

            // On a click, this refreshes the report fields, reports the event, and tells the
            // caller through onAdClicked. It then records the request key with
            // PrireTraManager.recordShow under type 3.
            @Override
            public void onAdClick(ATAdInfo adInfo) {
                applyAdInfoTo(SplashAdAdapter.this, adInfo);
                logStep();

                String eventType = StringDecoder.decode(new byte[] {}, new byte[] {});
                String result = StringDecoder.decode(new byte[] {}, new byte[] {});
                String remark="";
                report2(eventType, result, remark);
                if (listener != null) {
                    listener.onAdClicked();
                }

                String trackId = adInfo.getShowId();
                logStep();
                String platform = SystemUtils.getCodeLabel(adInfo.getNetworkFirmId());
                String adKey = resolveRequestId(platform, trackId);
                PrireTraManager.getInstance().recordShow(adKey, 3, platform);
            }

            // A dismissal is reported, then handed to the caller as onTimeout, which is the only
            // close signal this listener sends.
            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
                LogUtil.logDebug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                logStep();

                applyAdInfoTo(SplashAdAdapter.this, adInfo);
                String eventType = StringDecoder.decode(new byte[] {}, new byte[] {});
                String result = StringDecoder.decode(new byte[] {}, new byte[] {});
                String remark="";
                report2(eventType, result, remark);
                if (listener != null) {
                    isEnabled(2916798476733566554L, 6498319011222148818L, 0.684846F, true);
                    listener.onTimeout();
                }
            }

            // These static helpers return fixed values and ignore their arguments, so calls to
            // them have no effect on the flow.
            public static double scaleValue(int step, double value) {
                return 0.9925731071152352;
            }

            public static float recordStep(int step, String tag) {
                return 0.77002263F;
            }

            public static void noteStep(int step) {
            }

            public static void logStep() {
            }

            public static boolean isEnabled(long first, long second, float weight, boolean flag) {
                return false;
            }

            // Load-phase callbacks are left empty here, because load2's listener handles load
            // results.
            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onNoAdError(AdError error) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
            }
        };
    }

    /**
     * Reports the request and stores the container. An invisible container fails at once with code
     * 12100. Otherwise any pending preload may be cancelled and this adapter is queued on the
     * preloader.
     */
    @Override
    public void loadNative(ViewGroup container, @NonNull NativeAdLoader.NativeAdListener listener,
            boolean checkExpired) {
        String eventType = StringDecoder.decode(new byte[] {}, new byte[] {});
        String result = StringDecoder.decode(new byte[] {}, new byte[] {});
        String remark= "";
        report2(eventType, result, remark);
        trackEvent(-622921949, false, 0.2951454817584165, -2659045351420317921L);
        this.container = container;

        // Anything other than VISIBLE, meaning INVISIBLE or GONE, counts as unusable.
        if (container.getVisibility() != View.VISIBLE) {
            markStep(0.528226F);
            listener.onAdFailed(12100,
                    StringDecoder.decode(new byte[] {}, new byte[] { -100, -47 }),
                    getSceneId());
            return;
        }

        tick();

        // With checkExpired false, earlier pending work on the loader is cancelled before
        // queueing; showNative always passes false.
        if (!checkExpired) {
            loader.cancel();
        }

        loader.enqueue(this, listener);
    }

    /**
     * A remote config update is forwarded to the preloader, which may start a load for this
     * adapter.
     */
    @Override
    public void onConfigUpdated(@NonNull RemoteConfig adConfig) {
        loader.enqueueDirect(this, adConfig);
        tick();
    }

    /**
     * Called by the preloader when a load fails. The message is reported as the remark, then
     * passed on with code 12100 and the scene id. With a null listener the failure is only
     * reported.
     */
    @Override
    public void deliverError(int errorCode, String errorMessage, NativeAdLoader.NativeAdListener listener) {
        String eventType = StringDecoder.decode(new byte[] {}, new byte[] {});
        String result = StringDecoder.decode(new byte[] {}, new byte[] {});
        report2(eventType, result, errorMessage);

        if (listener != null) {
            trackEvent(643720460, true, 0.08533083992525692, -3743591365419793949L);
            listener.onAdFailed(12100, errorMessage, getSceneId());
        }
    }

    /**
     * Called by the preloader with a loaded ad. Only the first call shows the ad; later calls only
     * reach the trailing no-op.
     */
    @Override
    public void deliverAd(ATSplashAd splashAd, NativeAdLoader.NativeAdListener listener) {
        if (!shown) {
            // Swap the listener held by the loaded ad for one bound to this show request
            try {
                // getDeclaredField searches only fields declared on the ad's own runtime class,
                // not on its superclasses. If the lookup or the write fails, the error is printed
                // and the ad is still shown with its load-time listener.
                Field listenerField = splashAd.getClass()
                        .getDeclaredField(StringDecoder.decode(new byte[] {}, new byte[] {}));
                markStep(0.5315439F);
                listenerField.setAccessible(true);
                listenerField.set(splashAd, createListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }

            isTestMode();

            LogUtil.logDebug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Shows in the activity passed at construction and in the container stored by
            // loadNative.
            splashAd.show(getActivity(), container);
            // Set after show() returns, so calls to deliverAd made later skip the show.
            shown = true;
        }
        trackEvent(1657147449, true, 0.9222307869573985, -3564877077164924793L);
    }

    /**
     * Nothing is released here; splashAd stays referenced by this adapter.
     */
    @Override
    public void destroy() {
    }

    /**
     * Behaves as loadNative with checkExpired false, so pending preloads are cancelled first.
     */
    @Override
    public void showNative(ViewGroup container, @NonNull NativeAdLoader.NativeAdListener listener) {
        loadNative(container, listener, false);
        tick();
    }

    /**
     * These static helpers return constants and have no side effects.
     */
    public static boolean isTestMode() {
        return false;
    }

    public static float markStep(float value) {
        return 0.9794389F;
    }

    public static double tick() {
        return 0.7098847822272694;
    }

    public static float trackEvent(int status, boolean valid, double duration, long startTime) {
        return 0.4245367F;
    }

    /**
     * Static accessors let the anonymous listeners reach private state of a given adapter.
     */
    public static ViewGroup getContainer(SplashAdAdapter obj) {
        return obj.container;
    }

    public static void applyAdInfoTo(SplashAdAdapter obj, ATAdInfo adInfo) {
        obj.applyAdInfo(adInfo);
    }

    public static boolean isShown(SplashAdAdapter obj) {
        return obj.shown;
    }

    /**
     * Builds a fresh ATSplashAd whose listener turns SDK load results into LoadCallback calls. It
     * sizes the stored container to the full display, passes that size and a flag as local extras,
     * and then starts the load. It relies on container being set, because it reads the container's
     * layout params.
     */
    @Override
    public void load2(final AdPreloader.LoadCallback<ATSplashAd> callback) {
        LogUtil.logDebug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        splashAd = new ATSplashAd(getActivity(), getAdRequest().getAdId(), new ATSplashExListener() {

            @Override
            public void onAdLoaded(boolean isTimeout) {
                // The isTimeout argument is ignored; the ad id and the new splashAd are handed
                // back to the preloader.
                if (callback != null) {
                    emptyTag();
                    callback.onLoaded(getAdRequest().getAdId(), splashAd);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // When a container exists, the error goes through View.post, so the callback runs
                // on the UI thread instead of inside the SDK callback.
                if (getContainer(SplashAdAdapter.this) != null) {
                    getContainer(SplashAdAdapter.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                String reason = "";
                                passThrough(reason);
                                callback.onError3(12100,
                                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                        }

                        public static double ratio(boolean input, int threshold, String value, String startTime) {
                            return 0.24493475494185357;
                        }

                        public static boolean flagFor(long recordId, String text, double score) {
                            return false;
                        }

                        public static String emptyFor(long startTime) {
                            return "";
                        }

                        public static String passThrough(String recordClass) {
                            return "";
                        }
                    });
                } else {
                    // Without a container, the error is delivered directly on the calling thread.
                    emptyTag();
                    if (callback != null) {
                        callback.onError3(12100,
                                StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }
            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onAdClick(ATAdInfo adInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
            }

            // The SDK error code and full error info are formatted into a message, which is then
            // delivered with code 12100 in the same way as a timeout.
            @Override
            public void onNoAdError(final AdError adError) {
                if (callback != null) {
                    final String errorMsg = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            adError.getCode(), adError.getFullErrorInfo());
                    emptyTag();

                    if (getContainer(SplashAdAdapter.this) != null) {
                        getContainer(SplashAdAdapter.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    marker();
                                    callback.onError3(12100, errorMsg);
                                }
                            }

                            public static long marker() {
                                return 1236604321319227039L;
                            }
                        });
                    } else if (callback != null) {
                        emptyTag();
                        callback.onError3(12100, errorMsg);
                    }
                }
                emptyTag();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo,
                    ATNetworkConfirmInfo networkConfirmInfo) {
            }

            public static String emptyTag() {
                return "";
            }
        },
                TIMEOUT_MS, null);

        markStep(0.54625654F);
        // The container's layout params are overwritten with the display size in pixels; on a
        // 1080×2340 display, both fields get those values.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        params.height = getActivity().getResources().getDisplayMetrics().heightPixels;

        long seed = 1875039883364828916L;
        trackEvent(1645990497, false, 0.36460875484087407, seed);

        // The width and height are boxed as Integer, and a third key carries Boolean.TRUE.
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put(StringDecoder.decode(new byte[] {}, new byte[] {}), params.width);
        localExtras.put(StringDecoder.decode(new byte[] {}, new byte[] {}), params.height);

        seed = 2334289414950113297L;
        trackEvent(485785200, true, 0.8920574170514022, seed);

        localExtras.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Boolean.TRUE);

        // The extras must be set before loadAd so the request uses them.
        splashAd.setLocalExtra(localExtras);
        float startTime = 0.4540364F;
        markStep(startTime);
        splashAd.loadAd();
    }
}
