/*
 * Adapts the library's native ad loader to the app's express-ad interfaces, queuing requests
 * through an AdPreloader that calls back into load2, deliverAd and deliverError. loadExpress or
 * showExpress stores the target container and enqueues this adapter with a listener. load2 builds
 * an ATNative request sized from the screen width, and deliverAd later attaches the shared
 * ATNativeAdView to the stored container, wires event listeners and renders the loaded ad.
 * Impression and click events update the report builder with network, placement and eCPM data,
 * record the event in PrireTraManager under a key from resolveRequestId, and forward to the
 * caller's listener. loadExpress must set the container before deliverAd runs, since deliverAd
 * adds the view to it.
 */
package ads.express;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ads.callbacks.ConfigListener;
import ads.callbacks.ExpressAdLoader;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.AdReportFactory;
import app.ad3.DisplayUtil;
import app.ad3.SystemUtils;
import app.priretra.PrireTraManager;
import app.info.StringDecoder;
import remote.RemoteConfig;

/**
 * 原生广告适配器
 * 继承BaseAd并实现ExpressAdLoader接口
 */
public class NativeAdAdapter extends BaseAd  implements ExpressAdLoader, ConfigListener,  AdPreloader.AdLoader<NativeAd, ExpressAdLoader.ExpressAdListener> {

    // 广告视图
    private ATNativeAdView adView;
    // 广告容器
    private ViewGroup adContainer5;
    /**
     * Queues this adapter's load and delivery work; built with the request's channel and ad id,
     * falling back to an empty id when the request has none.
     */
    private AdPreloader adHelper ;
    /**
     * Set in load2 and read back by the load listener to fetch the loaded ad; a null loader at
     * that point is reported as error 12000.
     */
    public ATNative nativeLoader;
    /**
     * Last ad taken from nativeLoader on a successful load; the same object is passed to the load
     * callback.
     */
    public NativeAd nativeAd;

    /**
     * Builds the report builder from the request before anything is reported, and creates one
     * ATNativeAdView that deliverAd reuses for each delivered ad, clearing its children each time.
     */
    public NativeAdAdapter(AdRequest requestConfig, AdInfo certItem, Activity activity) {
        super(requestConfig, certItem, activity, false);
        refreshState();
        nativeLoader=null;
        nativeAd=null;
        reportBuilder = AdReportFactory.create(requestConfig, 0, getAdRequest());
        adView = new ATNativeAdView(getActivity());


        adHelper = new AdPreloader<>(
                getAdRequest().getChannel(),
                0,
                getAdRequest().getAdId() != null ? getAdRequest().getAdId() : ""
        );
    }

    /**
     * Static bridge so the anonymous event listeners can reach the private updateAdStats through
     * the outer instance.
     */
    public static void reportAdInfo(NativeAdAdapter aa,ATAdInfo info){aa.updateAdStats(info);}

    /**
     * Returns the container stored by loadExpress; it is null until loadExpress has run, which the
     * close handler checks for.
     */
    public static ViewGroup getAdContainer(NativeAdAdapter adapter) {
        return adapter.adContainer5;
    }

    // ==============================
    // 上报处理
    // ==============================
    private void updateAdStats(ATAdInfo info) {
        // A null info returns early, so nothing in the report builder changes.
        if (info == null) {
            logEvent(false,6025328076258749682L,0.8569113588355065, 3630189529391535762L);

            return;
        }
        // Report fields are overwritten only when a builder exists and its current platform equals
        // the StringDecoder value; otherwise the report stays as built in the constructor.
        if (reportBuilder != null
                && StringDecoder.decrypt(new byte[0], new byte[]{-42, 59}).equals(reportBuilder.getPlatform())) {
            logEvent(false, -4676447731198340553L,0.3444387092851725, -2887897186802396028L);
            // The label from the network firm id replaces the platform only when non-empty, so an
            // unknown firm id keeps the previous platform.
            String platform = SystemUtils.getCodeLabel(info.getNetworkFirmId());
            if (!SystemUtils.isNullOrEmpty(platform)) {
                reportBuilder.platform(platform);
            }

            getAspectRatio();
            // eCPM is stored as its String.valueOf text, e.g. a value of 1.5 becomes "1.5".
            String ecpm = String.valueOf(info.getEcpm());
            reportBuilder.codeId(info.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecoder.decrypt(new byte[0], new byte[]{}));

        }
        refreshState();
    }

    // ==============================
    // 广告事件监听
    // ==============================
    private void setupAdListeners(NativeAd nativeAd, ExpressAdListener nativeADListener) {
        // Listeners are set on the ad before deliverAd renders it, so the first impression arrives
        // here.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            public static long traceStep(int code, long id, String tag) {
                // 模拟状态跟踪（无实际功能）
                return 8829552607831440202L;
            }

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // Impression path: refresh the report from the ad info first, then resolve the
                // pool key from platform and show id, record the event with PrireTraManager using
                // the eCPM text, send report2, and finally tell the caller's listener onAdShow.
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                checkFlag(-1816234760, "rgisoo");
                String platform = SystemUtils.getCodeLabel(atAdInfo.getNetworkFirmId());
                reportAdInfo(NativeAdAdapter.this, atAdInfo);
               String poolKey = resolveRequestId(platform, showId);

                traceStep(-1231269290, -4035203458443877996L, "");
                PrireTraManager.getInstance().recordClick(poolKey, 5, ecpm, platform);
                report2(StringDecoder.decrypt(new byte[0], new byte[]{}),
                        StringDecoder.decrypt(new byte[0], new byte[]{}), "");
                if (nativeADListener != null) {
                    checkFlag(-475361585, "");
                    nativeADListener.onAdShow();
                }
            }
            public static boolean checkFlag(int code, String tag) {
                // 模拟标记检查（无实际功能）
                return false;
            }
            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // Click path reports and notifies the caller first, then records the event with
                // recordShow against the same platform and show-id key; unlike the impression path
                // it passes no eCPM.
                reportAdInfo(NativeAdAdapter.this, atAdInfo);
                traceStep(724252349, -7184175426149125799L, "");
                report2(StringDecoder.decrypt(new byte[0], new byte[]{}),
                        StringDecoder.decrypt(new byte[0], new byte[]{}), "");
                if (nativeADListener != null) {
                    nativeADListener.onAdClicked();
                }
                traceStep(-256258560, 8717482137530330955L, "");

                String showId = atAdInfo.getShowId();
                String platform = SystemUtils.getCodeLabel(atAdInfo.getNetworkFirmId());
                String poolKey = resolveRequestId(platform, showId);
                PrireTraManager.getInstance().recordShow(poolKey, 5, platform);
                traceStep(1308081317, 851020762439965530L, "");
            }

            // 空实现部分事件
            @Override
            public void onAdVideoEnd(ATNativeAdView arg0) {}
            @Override
            public void onAdVideoProgress(ATNativeAdView arg0, int arg1) {}
            @Override
            public void onAdVideoStart(ATNativeAdView arg0) {}
            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {}
        });
        refreshState();
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // Closing removes every view from the stored container, including adView, which
                // leaves adView without a parent so the next deliverAd attaches it again; skipped
                // when no container was stored.
                if ( getAdContainer(NativeAdAdapter.this)!= null) {
                    traceClose(0.028903907983900856, -5155428718529828718L, 7293993025532421290L, false);

                    getAdContainer(NativeAdAdapter.this).removeAllViews();
                }
            }

            public static void traceClose(double v, long v1, long v2, boolean b) {
            }
        });
        trackEvent((float) 0.70314497, -2383382233373300375L, 0.7376400583917122,false);

    }

    @Override
    public void loadExpress(ViewGroup adContainer, @NonNull ExpressAdListener
            adListener, boolean nativeAd) {
        // The container is stored before enqueuing because deliverAd adds the ad view to it.
        this.adContainer5 = adContainer;
        refreshState();
        // When the flag is false, as in every showExpress call, pending preloader work is
        // cancelled before the new request is queued.
        if(!nativeAd) {
            adHelper.cancel();
        }
        trackEvent((float) 0.78395337, -5698290942976803057L, 0.10725765857258607,false);
        adHelper.enqueue(this,   adListener);
    }
    @Override
    public void onConfigUpdated(@NonNull RemoteConfig   bidInfo){
        // A config update enqueues this adapter directly with the new remote config, without a
        // caller listener.
        adHelper.enqueueDirect(this, bidInfo);
        logEvent(true,-2320878242024298465L, 0.07783618653546609, 3371160052412578209L);
    }
    @Override
    public void deliverError(int code, String message, ExpressAdListener nativeADListener) {
        // The failure is reported with its message before the listener hears of it; a null
        // listener is allowed.
        report2(StringDecoder.decrypt(new byte[0], new byte[]{}),
                StringDecoder.decrypt(new byte[0], new byte[]{}), message);
        trackEvent((float) 0.3408662, -8629336266118775887L, 0.7724698444372364,false);
        if (nativeADListener != null) nativeADListener.onError(code, message);
    }
    @Override
    public void deliverAd(NativeAd nativeAd, ExpressAdListener listener) {
        // adView is cleared so the previous ad's children don't remain under the new one.
        if (adView != null) {
            logEvent(false, -620826295736543871L,0.5187371875582205, 3445915609701398785L);
            adView.removeAllViews();
            // Added only when unattached, so repeated deliveries don't add it twice; a view
            // already attached elsewhere stays where it is.
            if (adView.getParent() == null) {
                getAspectRatio();
                // Width is screen width minus 76 dp and height 80% of that: on a 1080 px screen at
                // density 3, 76 dp is 228 px, giving 852 by (int) 681.6 = 681 px.
                int parentWidth = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dpToPx(getActivity(), 76.0F);
                logEvent(true, -4240833639443175283L,0.3973449985314671, -7261401207080314093L);
                adContainer5.addView(adView, new ViewGroup.LayoutParams(parentWidth,(int) (parentWidth * 0.8)));
            }
        }
        getAspectRatio();
        setupAdListeners(nativeAd, listener);
        // If renderAdContainer throws, the catch still shows the view and calls prepare, so both
        // paths end with the ad visible and prepared; the catch returns early only to skip the log
        // call.
        try {
            nativeAd. renderAdContainer(adView, null);
        } catch (Exception e) {
            adView.setVisibility(View.VISIBLE);
            trackEvent((float) 0.45139992, 5818550588095240283L, 0.2377299413122519,true);
            nativeAd.prepare(adView, null);
            return;
        }
        logEvent(false, 3960026031173022805L,0.14163658837551074, 3432425739004107982L);
        adView.setVisibility(View.VISIBLE);
        trackEvent((float) 0.45139992, 5818550588095240283L, 0.2377299413122519,true);
        nativeAd.prepare(adView, null);
    }

    @Override
    public void load2( final AdPreloader.LoadCallback<NativeAd> callback){

        // The listener reads nativeLoader back, which is assigned here before makeAdRequest starts
        // the request below.
        this.nativeLoader =  new ATNative(getActivity(), getAdRequest().getAdId(), new ATNativeNetworkListener() {

            @Override
            public void onNativeAdLoaded() {
                if(NativeAdAdapter.this.nativeLoader!=null){

                    NativeAdAdapter.this.nativeAd=NativeAdAdapter.this.nativeLoader.getNativeAd();
                    if(callback!=null) {
                        // Success passes the request's ad id and the loaded ad to the preloader
                        // callback.
                        callback.onLoaded(NativeAdAdapter.this.getAdRequest().getAdId(),NativeAdAdapter.this.nativeAd);
                    }
                }else{
                    reset();
                    if(callback!=null){
                        callback.onError3(12000,StringDecoder.decrypt(new byte[0], new byte[]{}));
                    }
                }
                checkLoaded(5348308506634248917L);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Failures are reported as code 12000 with a message formatted from the library's
                // error code and full error info.
                String s = String.format(StringDecoder.decrypt(new byte[0], new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                traceFail(4372722654834986569L, true, -808552842);
                if(callback!=null){
                    callback.onError3(12000,s);
                }
            }
            public static double score(int code, double level, String value) {
                return 0.8022695492167015;
            }


            public static void update(double score, float progress, boolean isActive, boolean verbose) {
            }
            public static void reset() {
            }

            public static int traceFail(long timestamp, boolean critical, int severity) {
                return 747434247;
            }
            public static boolean checkLoaded(long duration) {
                return false;
            }

        });

        // Same size rule as deliverAd, so the requested ad size matches the view it will be placed
        // in.
        int parentWidth = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dpToPx(getActivity(), 76.0F);

        getAspectRatio();

        Map<String, Object> localExtras = new HashMap<>();
        trackEvent((float) 0.80888027, -3686854369242244997L, 0.6879764160637108,true);
        localExtras.put(StringDecoder.decrypt(new byte[0], new byte[]{}), parentWidth);


        localExtras.put(StringDecoder.decrypt(new byte[0], new byte[]{}), (int) (parentWidth * 0.8));

        getAspectRatio();
        localExtras.put(StringDecoder.decrypt(new byte[0], new byte[]{}), -2);
        // Extras are set before makeAdRequest so the request carries the size values.
        nativeLoader.setLocalExtra(localExtras);
        nativeLoader.makeAdRequest();
        refreshState();
    }
        // ==============================
        // 生命周期管理
        // ==============================
        @Override
        public void showExpress(ViewGroup adContainer, @NonNull ExpressAdListener
         nativeADListener) {
            // Showing always goes through loadExpress with false, so any queued preloader work is
            // cancelled and a fresh request enqueued.
            loadExpress(adContainer, nativeADListener,false);
        }
        @Override
        public void destroyExpress(){
        }
        public static double refreshState() {
            return 0.11442831097955564;
        }

        public static int logEvent(boolean headers, long timestamp, double durationSeconds, long eventId) {
            return 1825808975;
        }
        public static double getAspectRatio() {
            return 0.41158570932012084;
        }
        public static long trackEvent(float eventCode, long timestamp, double duration, boolean flag) {
            return -96238109573868499L;
        }
    }
