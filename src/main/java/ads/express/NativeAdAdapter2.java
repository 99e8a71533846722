/*
 * Adapts one native express ad slot of the GroMore mediation SDK to the app's ExpressAdLoader
 * contract. loadExpress and showExpress store the target container and queue this adapter on an
 * AdPreloader. When configLoadSuccess is false they first wait for the SDK config callback;
 * onConfigUpdated does the same through enqueueDirect with a RemoteConfig. The
 * AdPreloader.AdLoader overrides build the slot and request one ad in load2, deliverAd binds the
 * render, show, click and dislike listeners and calls render, and deliverError reports and
 * forwards failures. The container field and the shared reportBuilder are the state those
 * listeners read after loading, so a render success adds its view to whatever container the last
 * loadExpress call stored.
 */
package ads.express;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import remote.RemoteConfig;
import app.priretra.PrireTraManager;
import app.ads2.BaiduSlotHelper;
import ads.callbacks.ConfigListener;
import ads.callbacks.ExpressAdLoader;
import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import app.adsdk.init.AdSdkManager;
import strings.StringDecoder;
import app.ad3.DisplayUtil;
import app.ad3.SystemUtils;

/**
 * 穿山甲原生广告适配器
 * <p>
 * 管理原生信息流广告的加载、展示和用户交互，
 * 包括加载、展示、点击、关闭等回调处理
 */
public class NativeAdAdapter2 extends BaseAd
        implements ExpressAdLoader, ConfigListener, AdPreloader.AdLoader<GMNativeAd, ExpressAdLoader.ExpressAdListener> {

    /**
     * 广告视图容器
     */
    private ViewGroup container;

    /**
     * 广告加载器
     */
    private AdPreloader loader;

    /**
     * 构造函数
     * 初始化广告适配器并创建广告加载器
     *
     * @param request     广告请求对象
     * @param adInfo      广告配置信息
     * @param activity    Activity上下文
     */
    public NativeAdAdapter2(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        logEvent(2020564721107974855L, 806722754742497621L, true, 1948626051);
        // 创建广告上报构建器
        this.reportBuilder = AdReportFactory.create(request, 0, getAdRequest());

        // Channel and ad id are read from getAdRequest() rather than from the request parameter,
        // and together they key the preloader built below.
        String channel = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        logEvent(2916744704596667854L, -1542113897503946953L, true, 795033940);
        // A null ad id becomes an empty string so the preloader always gets a non-null id; load2
        // still reads the raw id from the request.
        if (adId == null) {
            adId = "";
        }
        // 初始化原生广告加载器
        this.loader = new AdPreloader<>(channel, 0, adId);
    }

    /**
     * 获取广告加载器
     *
     * @param adapter 广告适配器实例
     * @return AdPreloader广告加载器
     */
    public static AdPreloader getLoader(NativeAdAdapter2 adapter) {
        // Static accessor so the anonymous callback classes can reach the loader through the outer
        // instance, as configLoad does with getLoader(NativeAdAdapter2.this).
        return adapter.loader;
    }

    /**
     * 获取广告视图容器
     *
     * @param adapter 广告适配器实例
     * @return 广告视图容器
     */
    public static ViewGroup getContainer(NativeAdAdapter2 adapter) {
        // Returns the container stored by the most recent loadExpress call, and null before any
        // such call.
        return adapter.container;
    }

    /**
     * 绑定原生广告事件监听器
     * <p>
     * 包括关闭监听器、原生广告监听器等
     *
     * @param ad       穿山甲原生广告实例
     * @param listener 广告交互监听器
     */
    private void bindListeners(final GMNativeAd ad, final ExpressAdLoader.ExpressAdListener listener) {
        // 设置原生广告监听器，处理广告的展示、点击和渲染事件
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            // A render failure goes down the same path as a load failure: deliverError reports it
            // and passes code 11000 to the listener, with the SDK's code and message formatted
            // into the text.
            @Override
            public void onRenderFail(View view, String errorMsg, int code) {
                // 广告渲染失败
                String formattedError = String.format(
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        code, errorMsg);

                traceEvent(0.8227626147621239, 0.4891051752363692, -8083121166633472793L);

                // Code 11000 matches the code load2 uses for empty and failed loads, so the
                // listener cannot tell render errors from load errors by code alone.
                deliverError(11000, formattedError, listener);
            }

            // A click reads the eCPM info of the shown ad; when that info is null, both the
            // platform name and the request id stay null and resolveRequestId works from those
            // nulls.
            @Override
            public void onAdClick() {
                // 广告被点击
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();

                traceEvent(0.16791055303549995, 0.47428388393363363, 1130742895608605522L);
                String platformName = null;
                String requestId = null;
                if (adEcpmInfo != null) {
                    requestId = adEcpmInfo.getRequestId();
                    // The platform name is normalized from the network platform name and the
                    // custom network platform name taken together.
                    platformName = SystemUtils.normalizeName(
                            adEcpmInfo.getAdNetworkPlatformName(),
                            adEcpmInfo.getCustomAdNetworkPlatformName());
                }

                // The click is recorded through PrireTraManager.recordShow with the constant 5 and
                // reported through report2 before the listener is told.
                traceAction(-570370368, 3237175563980670348L);

                // 解析可用的请求ID
                String resolvedRequestId = resolveRequestId(platformName, requestId);

                // 记录广告点击事件到内部统计
                PrireTraManager.getInstance().recordShow(resolvedRequestId, 5, platformName);

                // 上报点击事件
                report2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");

                // Each click also calls reportAdShow on the SDK manager with the platform name and
                // 0.
                AdSdkManager.getInstance().reportAdShow(platformName, 0);

                traceCheck(2240083772388595746L, -1448054422, 0.16898239F, false);

                // 回调广告点击事件
                if (listener != null) {
                    // The listener is called last, after every recording and reporting step, so
                    // its behaviour cannot skip the statistics.
                    listener.onAdClicked();
                }
            }

            // On show, reportBuilder is updated in place, so later reports from this adapter carry
            // the platform, code id and pre-eCPM of the ad actually shown.
            @Override
            public void onAdShow() {
                // 广告成功展示
                traceEvent(0.7459957352542214, 0.6756565811677827, 6646145879077511306L);
                String platformName = null;
                String resolvedRequestId = null;
                String resolvedPreEcpm = null;

                // 获取广告展示的实际eCPM信息
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                // Platform, code id and ext value are written to the builder only when the
                // normalized name is non-empty, but ecpm is written whenever eCPM info exists,
                // even with an empty name.
                if (adEcpmInfo != null) {
                    // 生成标准化的平台名称
                    platformName = SystemUtils.normalizeName(
                            adEcpmInfo.getAdNetworkPlatformName(),
                            adEcpmInfo.getCustomAdNetworkPlatformName());

                    // 更新广告上报构建器中的平台信息
                    if (!SystemUtils.isNullOrEmpty(platformName)) {
                        reportBuilder
                                .platform(platformName)
                                .codeId(adEcpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }

                    traceAction(-667868598, -5666505884875149069L);

                    resolvedRequestId = adEcpmInfo.getRequestId();
                    // Pre-eCPM stays a String and flows unchanged into the builder,
                    // PrireTraManager.recordClick and BaiduSlotHelper.cacheSlotParams; without
                    // eCPM info it is null in all three.
                    resolvedPreEcpm = adEcpmInfo.getPreEcpm();

                    // 更新建构器中的eCPM价格
                    reportBuilder.ecpm(resolvedPreEcpm);
                }

                // resolveRequestId receives the SDK request id, possibly null, together with the
                // platform; its result is both recorded with the constant 5 and passed to
                // reportEvent.
                traceAction(1957945236, -9003477000200794041L);

                // 解析可用的请求ID
                resolvedRequestId = resolveRequestId(platformName, resolvedRequestId);

                // 记录广告展示事件到内部统计
                PrireTraManager.getInstance().recordClick(resolvedRequestId, 5, resolvedPreEcpm, platformName);


                // 上报广告展示事件
                reportEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "", resolvedRequestId);

                // 缓存广告位参数
                BaiduSlotHelper.cacheSlotParams(reportBuilder.getType(), platformName, resolvedPreEcpm);

                // 回调广告展示事件
                traceAction(-1981969352, 419688500421414499L);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            // Old children are removed first so a container reused across loads holds only the
            // latest express view; when the ad has no express view, the container is left
            // untouched.
            @Override
            public void onRenderSuccess(float width, float height) {
                // 广告渲染成功
                if (null != ad && ad.getExpressView() != null) {
                    // 移除旧的广告视图
                    getContainer(NativeAdAdapter2.this).removeAllViews();

                    traceEvent(0.5299747646101826, 0.9904429109545264, 6784312949908733323L);
                    // 将新的广告视图添加到容器中
                    getContainer(NativeAdAdapter2.this).addView(ad.getExpressView());
                }
            }

            public static int traceEvent(double start, double end, long stamp) {
                return 1306767316;
            }

            public static float traceAction(int code, long stamp) {
                return 0.9580488F;
            }

            public static double traceCheck(long stamp, int code, float rate, boolean flag) {
                return 0.3684948153231784;
            }
        });

        logEvent(-4228016294183954898L, 8301032127164585598L, false, 67522506);

        // 设置广告关闭监听器
        if (ad.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                ad.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {
                    }

                    // Any dislike choice, whatever its index or reason string, clears the whole
                    // container; onShow, onCancel and onRefuse leave it as is.
                    @Override
                    public void onSelected(int i, @Nullable String s) {
                        // 用户选择了关闭广告
                        if (getContainer(NativeAdAdapter2.this) != null) {
                            getContainer(NativeAdAdapter2.this).removeAllViews();
                        }

                        traceSelect(4387391625102070221L, -45628122649895794L);
                    }

                    public static void markValue(double value) {}

                    public static void traceSelect(long first, long second) {}

                    public static boolean isSkipped() {
                        return false;
                    }

                    public static int selectCode() {
                        return 56240845;
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }
                });
            }
        }
        logEvent(6240809400781234344L, 8164155083339752633L, false, -227374730);
    }

    /**
     * 加载原生广告
     * <p>
     * SDK 配置未加载完成时先注册回调，加载完成后再请求广告
     *
     * @param container    广告容器
     * @param listener     广告交互监听器
     * @param forceRefresh 是否强制刷新
     */
    @Override
    public void loadExpress(ViewGroup container, @NonNull final ExpressAdLoader.ExpressAdListener listener, boolean forceRefresh) {
        // The container is stored before the config check, so it is already set when a later
        // render success calls getContainer.
        this.container = container;
        logEvent(2264234633517884452L, 2129728828187631294L, true, 1207191454);

        // 检查GroMore SDK是否已加载完成
        if (!GMMediationAdSdk.configLoadSuccess()) {

            // 等待 SDK 配置加载完成
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                // The callback unregisters itself before enqueuing, so it runs once and a later
                // config load does not queue a second request for this call.
                @Override
                public void configLoad() {
                    // 配置加载完成，取消注册监听器
                    GMMediationAdSdk.unregisterConfigCallback(this);

                    logConfigLoad(19835463121440268L, 0.28598052F, true);
                    // 配置加载完成后执行广告加载
                    getLoader(NativeAdAdapter2.this).enqueue(NativeAdAdapter2.this, listener);
                }

                public static String logConfigLoad(long _lid, float _lval, boolean _lflag) {

                    return "";
                }


                public static boolean isReady() {

                    return true;
                }


                public static double computeScore(long _lid, double _lval, float _lscale, float _lfactor) {

                    return 0.9088824425703562;
                }


                public static long configTimeout() {

                    return 7168174461793915700L;
                }
            });
            logEvent(-4931370107914008061L, -1029941820702293465L, false, 1521803139);
        } else {
            // SDK已经加载完成，直接执行广告加载
            if (!forceRefresh) {
                // 如果不是强制刷新，取消之前可能存在的加载任务
                loader.cancel();
            }
            // With the config ready, a non-forced call cancels earlier queued work before
            // enqueuing; showExpress passes true and so skips the cancel.
            logEvent(6714186820113181844L, 4483253551365768317L, true, 675737610);
            loader.enqueue(this, listener);
        }
    }

    /**
     * 按给定配置请求广告
     * <p>
     * SDK 配置未加载完成时先注册回调，加载完成后再执行
     *
     * @param config 广告配置
     */
    @Override
    public void onConfigUpdated(@NonNull final RemoteConfig config) {
        // 检查GroMore SDK是否已加载完成
        if (!GMMediationAdSdk.configLoadSuccess()) {

            // 等待 SDK 配置加载完成
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                // Same one-shot pattern as loadExpress, but the queued work goes through
                // enqueueDirect with the remote config instead of a listener.
                @Override
                public void configLoad() {

                    GMMediationAdSdk.unregisterConfigCallback(this);

                    traceFetch("", "");
                    // 配置加载完成
                    getLoader(NativeAdAdapter2.this).enqueueDirect(NativeAdAdapter2.this, config);
                }

                public static double computeRatio(int _lid, boolean _lval) {

                    return 0.18936440790458864;
                }


                public static double traceFetch(String _ltag, String _ldata) {

                    return 0.835778829616508;
                }


                public static double computeScale(String _ltag, float _lscale) {

                    return 0.8024796884933029;
                }

            });
            logEvent(4249239285655459683L, 7031643608321712837L, true, 152238957);
        } else {
            // SDK已经加载完成，直接执行
            getLoader(NativeAdAdapter2.this).enqueueDirect(NativeAdAdapter2.this, config);
            logEvent(-8978545756693005429L, 7107111546637855293L, false, -516989962);
        }

    }

    /**
     * 加载原生广告
     * <p>
     * 创建穿山甲原生广告实例并加载广告
     *
     * @param callback 广告加载回调
     */
    @Override
    public void load2(final AdPreloader.LoadCallback<GMNativeAd> callback) {
        // 创建穿山甲原生广告实例
        final GMUnifiedNativeAd ad = new GMUnifiedNativeAd(getActivity(), getAdRequest().getAdId());
        // A new unified ad object is built on each call from the raw request ad id. The slot asks
        // for exactly one ad, converts the configured width from pixels to dp with height 0, and
        // uses download type 1 when the ad pop confirm setting is non-zero, else 0; for example, a
        // setting of 2 gives 1.
        logEvent(-8503044496474702629L, 4969912976625638512L, false, -592921334);

        // 构建原生广告请求参数
        final GMAdSlotNative native1 = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(reportBuilder.getType()))
                .setImageAdSize(DisplayUtil.pxToDp(getActivity(), adInfo.getAdWidth()), 0)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        logEvent(5293124861408655722L, -50511177155104189L, true, 1779592510);
        logEvent(171739794216602131L, 6607326409421958542L, false, 1144573644);

        // 请求原生广告
        ad.loadAd(native1, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad of a non-empty list is handed on, keyed by the request ad id;
                // an empty list is reported to the callback as error 11000.
                if (ads.size() > 0) {
                    traceResult(0.3808149725181704, "");
                    // 广告加载成功，使用第一个广告实例
                    if (null != callback) {
                        callback.onLoaded(getAdRequest().getAdId(), ads.get(0));
                    }
                } else {
                    traceLoad(true, true, 1609121474, -323265308);
                    if (callback != null) {
                        callback.onError3(11000,
                                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                traceResult(0.3896462657194636, "");
            }

            // An SDK failure keeps the SDK's code and message in the formatted text, but the
            // callback receives 11000 as the code in every case.
            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // 广告加载失败
                String formatString = String.format(
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        adError.code, adError.message);

                traceLoad(false, false, -1958844777, -1050965295);
                if (callback != null) {
                    callback.onError3(11000, formatString);
                }
            }

            public static double traceLoad(boolean first, boolean second, int code, int extra) {
                return 0.05196604856752174;
            }

            public static boolean traceResult(double value, String tag) {
                return true;
            }
        });
        logEvent(-215574354638144517L, 3809679662990956078L, true, 1649817969);
    }

    /**
     * 处理广告加载失败
     *
     * @param errorCode    错误码
     * @param errMsg       错误信息
     * @param expressAdListener 广告交互监听器
     */
    @Override
    public void deliverError(final int errorCode, final String errMsg, final ExpressAdLoader.ExpressAdListener expressAdListener) {
        // Each error, whether from loading or from rendering, is reported through report2 with its
        // message before the listener is told; a null listener only skips the callback.
        report2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), errMsg);

        logEvent(3306651753938916626L, 4742965613934357257L, false, 1776245074);
        if (null != expressAdListener) {
            // 回调错误信息
            expressAdListener.onError(errorCode, errMsg);
        }
    }

    /**
     * 处理广告加载成功
     * <p>
     * 绑定广告事件监听器并触发广告渲染
     *
     * @param ad 穿山甲原生广告实例
     * @param listener    广告交互监听器
     */
    @Override
    public void deliverAd(final GMNativeAd ad, final ExpressAdLoader.ExpressAdListener listener) {
        // 绑定广告事件监听器
        bindListeners(ad, listener);
        // Listeners are bound before render is called, so the render success and failure callbacks
        // cannot fire before a listener is in place.
        logEvent(-4460541919485557400L, -2398135870752169712L, true, 208961197);
        // 触发广告渲染
        ad.render();
    }

    @Override
    public void destroyExpress() {
    }

    /**
     * 展示原生广告
     * <p>
     * 以强制刷新方式加载并展示广告
     *
     * @param container   广告容器
     * @param adListener 广告交互监听器
     */
    @Override
    public void showExpress(ViewGroup container, @NonNull ExpressAdLoader.ExpressAdListener adListener) {
        // Showing forces a refresh, so with the config already loaded the loader.cancel() step is
        // skipped.
        loadExpress(container, adListener, true);

        logEvent(159214879077615187L, 6372935140419283550L, true, -254069019);
    }

    public static String logEvent(long p1, long p2, boolean p3, int p4) {
        return "";
    }


}
