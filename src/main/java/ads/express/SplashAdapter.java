/*
 * Loads and shows a splash ad through the SDK's GMSplashAd into a container supplied by the
 * caller, reporting each stage through reportEvent and the NativeAdListener. loadNative checks
 * that the container is visible and builds the slot config. Unless the remote config forces
 * waterfall mode, it also builds a fallback Pangle request from a configured bottom code, then
 * starts the load with a LoadCallback. That callback returns through failLoad or showSplashAd,
 * which installs show-time listeners and displays the ad only if the container is still visible.
 * loadNative must set splashAd and container before showSplashAd uses them.
 */
package ads.express;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import ads.callbacks.NativeAdLoader;
import app.adsdk.init.AdSdkManager;
import app.ad3.AdSelector;
import app.ad3.DisplayUtil;
import app.ad3.SystemUtils;
import app.ads2.BaiduSlotHelper;
import app.priretra.PrireTraManager;
import app.info.StringDecoder;

/**
 * 穿山甲开屏广告适配器
 */
public class SplashAdapter extends BaseAd implements NativeAdLoader {

    /**
     * 开屏广告加载超时时间（毫秒）
     */
    private static final int AD_TIME_OUT = 10000;
    /**
     * Created anew by each loadNative call that passes the visibility check, so destroy releases
     * only the most recent instance.
     */
    private GMSplashAd splashAd;
    /**
     * Kept from loadNative so showSplashAd can recheck visibility and display into it after the
     * asynchronous load.
     */
    private ViewGroup container;

    /**
     * 开屏广告是否已回调过展示信息，避免重复回调
     */
    private boolean adShown;

    /**
     * 构造函数
     *
     * @param adRequest 广告请求信息
     * @param adInfo    广告信息
     * @param sceneId   场景ID
     * @param activity  上下文
     */
    public SplashAdapter(AdRequest adRequest, AdInfo adInfo, String sceneId, Activity activity) {
        super(adRequest, adInfo, sceneId, activity, false);
        this.adShown = false;
        // reportBuilder is inherited state; onAdShow later fills in platform, code id and ecpm on
        // this same builder.
        this.reportBuilder = AdReportFactory.create(adRequest, 1, this.getAdRequest());
    }

    /**
     * Static accessor used by LoadCallback; returns null if loadNative has not created an ad yet.
     */
    public static GMSplashAd getSplashAd(SplashAdapter adapter) {
        return adapter.splashAd;
    }

    /**
     * True only when the config flag equals exactly 1; any other value takes the fallback request
     * path in loadNative.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    /**
     * 释放资源
     */
    @Override
    public void destroy() {
        // 释放广告资源
        if (splashAd != null) {
            // Releases only the ad; container and adShown keep their values.
            splashAd.destroy();
        }
    }

    /**
     * 加载开屏广告
     *
     * @param container   广告容器
     * @param listener    广告监听器
     * @param cachedFirst 此处未使用
     */
    @Override
    public void loadNative(ViewGroup container, @NonNull NativeAdListener listener, boolean cachedFirst) {
        // An event is reported before any check, so even an early visibility failure follows a
        // report from this call.
        reportEvent(StringDecoder.get(new byte[]{}, new byte[]{}),
                StringDecoder.get(new byte[]{}, new byte[]{}), "");
        this.container = container;
        //1、判断广告容器是否可见
        if (container.getVisibility() != View.VISIBLE) {
            // An invisible container fails at once, before any GMSplashAd is created, so splashAd
            // keeps its earlier value.
            failLoad(11100, StringDecoder.get(new byte[]{}, new byte[]{}), listener);
            return;
        }
        splashAd = new GMSplashAd(this.getActivity(), this.getAdRequest().getAdId());
        // 2、配置参数
        int width = adInfo.getAdWidth() == 0 ? DisplayUtil.getScreenWidth(this.getActivity()) : adInfo.getAdWidth();
        int height = adInfo.getAdHeight() == 0 ? DisplayUtil.getScreenHeight(this.getActivity()) : adInfo.getAdHeight();
        // Timeout is AD_TIME_OUT (10 s). Download type is 1 when the pop-confirm config is any
        // nonzero value, else 0. The extra object carries this GMSplashAd's hashCode as a string.
        GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(reportBuilder.getType()))
                .setImageAdSize(width, height)
                .setMuted(false)
                .setVolume(1.0f)
                .setTimeOut(AD_TIME_OUT)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.get(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode()));
        GMAdSlotSplash gmAdSlotSplash = builder.build();
        // Stays null in forced waterfall mode, in which case loadAd gets no fallback request info.
        PangleNetworkRequestInfo splashRequestInfo = null;
        if (!isForceWaterfall()){
            String splashPlatformId = AdSelector.getPlatformId(StringDecoder.get(new byte[]{}, new byte[]{}));
            String splashItemId = null;
            // The bottom code is read only if the csj_unEnable block exists and its code is
            // non-empty; otherwise splashItemId stays null and the check below fails the load.
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null && !SystemUtils.isNullOrEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                splashItemId = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            // Both ids are needed for the fallback request; if either is null or empty, the load
            // ends through failLoad without loadAd being called.
            if (SystemUtils.isNullOrEmpty(splashPlatformId) || SystemUtils.isNullOrEmpty(splashItemId))
            {
                failLoad(11100, StringDecoder.get(new byte[]{}, new byte[]{}), listener);
                return;
            }
            splashRequestInfo = new PangleNetworkRequestInfo(splashPlatformId, splashItemId);
        }
        // 3、加载开屏广告
        splashAd.loadAd(gmAdSlotSplash, splashRequestInfo, new LoadCallback(this, listener));
    }

    /**
     * 开屏加载失败处理
     *
     * @param code     错误码
     * @param msg      错误信息
     * @param listener 广告监听器
     */
    public void failLoad(int code, String msg, NativeAdLoader.NativeAdListener listener) {
        // Reports the failure with msg, then notifies the listener with the scene id; a null
        // listener only gets the report event.
        reportEvent(StringDecoder.get(new byte[]{}, new byte[]{}),
                StringDecoder.get(new byte[]{}, new byte[]{}), msg);
        if (null != listener) {
            listener.onAdFailed(11100, msg, this.getSceneId());
        }
    }

    /**
     * 呈现开屏广告
     *
     * @param splashAd 穿山甲开屏广告
     * @param listener 广告监听器
     */
    public void showSplashAd(GMSplashAd splashAd, NativeAdListener listener) {
        // 添加开屏广告监听器
        splashAd.setAdSplashListener(new GMSplashAdListener() {
            /**
             * 广告展示时的回调
             * */
            @Override
            public void onAdShow() {
                // getShowEcpm may return null; platform, ritId, reqId and price then stay null and
                // are passed on as null.
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                String platform = null;
                String ritId = null;
                String reqId = null;
                String price = null;
                if (showEcpm != null) {
                    // Report platform and code id are set only when the normalized platform name
                    // is non-empty, but ecpm is set whenever showEcpm exists.
                    platform = SystemUtils.normalizeName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    ritId = showEcpm.getAdNetworkRitId();
                    if (!SystemUtils.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform).codeId(ritId).extValue(StringDecoder.get(new byte[]{}, new byte[]{}));
                    }
                    reqId = showEcpm.getRequestId();
                    price = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(price);
                }
                // 记录展示
                String showKey = resolveRequestId( platform, reqId);
                PrireTraManager.getInstance().recordClick(showKey, 3, price, platform);
                reportEvent(StringDecoder.get(new byte[]{}, new byte[]{}), StringDecoder.get(new byte[]{}, new byte[]{}), "", showKey);
                // Caches this show's platform and price under the report type.
                BaiduSlotHelper.cacheSlotParams(reportBuilder.getType(), platform, price);
                // adShown lets onAdInfo reach the listener at most once per adapter; with a null
                // listener the flag stays false.
                if (listener != null && !adShown) {
                    listener.onAdInfo(ritId, price);
                    adShown = true;
                }
            }

            /**
             * 广告点击时的回调
             * */
            @Override
            public void onAdClicked() {
                // Reads the same ecpm info as onAdShow, but only for platform and request id; with
                // no info, both stay null.
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                String platform = null;
                String reqId = null;
                if (showEcpm != null) {
                    platform = SystemUtils.normalizeName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    reqId = showEcpm.getRequestId();
                }
                // 记录点击
                String showKey = resolveRequestId(platform, reqId);
                PrireTraManager.getInstance().recordShow(showKey, 3, platform);
                reportEvent(StringDecoder.get(new byte[]{}, new byte[]{}), StringDecoder.get(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().reportAdShow(platform, 1);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            /**
             * 广告关闭时的回调
             * */
            @Override
            public void onAdDismiss() {
                reportEvent(StringDecoder.get(new byte[]{}, new byte[]{}), StringDecoder.get(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onTimeout();
                }
            }

            /**
             * 广告展示失败时的回调
             * */
            @Override
            public void onAdShowFail(AdError adError) {
                // Show failures take the same failLoad path as load failures, formatted from the
                // SDK error code and message.
                String errMsg = String.format(StringDecoder.get(new byte[]{}, new byte[]{}), adError.code, adError.message);
                failLoad(11100, errMsg, listener);
            }

            /**
             * 广告跳过时的回调
             * */
            @Override
            public void onAdSkip() {
                reportEvent(StringDecoder.get(new byte[]{}, new byte[]{}), StringDecoder.get(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
        // 展示开屏广告
        if (this.container.getWindowVisibility() == View.VISIBLE && this.container.getVisibility() == View.VISIBLE) {
            splashAd.showAd(this.container);
        } else {
            failLoad(11100, StringDecoder.get(new byte[]{}, new byte[]{}), listener);
        }
    }

    @Override
    public void showNative(ViewGroup viewGroup, @NonNull NativeAdListener adListener) {
        // Showing starts a fresh load; the cachedFirst value of true is ignored by loadNative.
        this.loadNative(viewGroup, adListener, true);
    }

}
