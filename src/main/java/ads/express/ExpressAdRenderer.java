/*
 * Loads a single interaction-style express ad through the Pangle (TTAdNative) SDK, renders it, and
 * pops it up over the activity once rendering succeeds. showBanner makes a fresh report builder
 * and checks the request's render type. It then goes through loadAd, which builds the ad slot, and
 * attachAd, which wires up the interaction and download listeners before render is called. Load
 * failures, empty results and render failures all reach the caller's BannerAdListener as onError,
 * while show, click and dismiss events are forwarded as they come. The loaded ad is kept in a
 * field so that a later dismiss or destroyBanner can release it.
 */
package ads.express;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import ads.callbacks.BannerAdLoader;
import app.adsdk.init.AdSdkManager;
import strings.StringDecoder;
import app.ad3.DisplayUtil;

/**
 * 模板渲染方式渲染
 */
public class ExpressAdRenderer extends BaseAd implements BannerAdLoader {

    /**
     * Created lazily on the first showBanner call and reused for every later load on this
     * instance.
     */
    private TTAdNative adNative;

    /**
     * The ad from the most recent successful load. Each new load replaces it, and both onAdDismiss
     * and destroyBanner destroy whatever it holds.
     */
    private TTNativeExpressAd expressAd;

    public ExpressAdRenderer(AdRequest request, AdInfo info, Activity activity) {
        super(request, info, activity, false);
        logMetric(4126366818872869311L, 0.45432776f, -5341423903627853320L, 1507220);
    }

    @Override
    public void showBanner(ViewGroup adContainer, @NonNull BannerAdLoader.BannerAdListener listener) {
        // The native loader is built from the SDK manager singleton for the current activity. It
        // is built only once, because later calls find it non-null.
        if (adNative == null)
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        // Each showBanner call gets a fresh report builder from the ad info and the current
        // request, so events from one show are not mixed with an earlier one.
        reportBuilder = AdReportFactory.create(adInfo, 3, getAdRequest());
        logMetric(-3450297882399507279L, 0.20894748f, -4608919732075181982L, 1949985730);
        // 只支持模板渲染
        if (getAdRequest().getRenderType() == 1) {
            loadAd(listener);
        } else {
            logMetric(5253288514593996029L, 0.01831168f, 3439441806762440653L, -1641184323);
            // Any render type other than 1 fails at once with code 2301, and no ad request is
            // sent. This keeps the code apart from the 2300 used for load and render failures.
            listener.onError(2301, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logMetric(2818695258970790058L, 0.7805936f, 4065839674172657128L, -1900520663);
    }

    @Override
    public void destroyBanner() {
        // Does nothing if no ad has loaded yet, so it can be called before or without a successful
        // show.
        if (expressAd != null) expressAd.destroy();
    }

    // 加载广告数据
    private void loadAd(BannerAdLoader.BannerAdListener listener) {
        // 创建请求广告数据的参数对象
        AdSlot slot = buildAdSlot(adInfo, getAdRequest().getAdId());
        // 发出广告请求，并设置请求广告数据后的回调接口
        adNative.loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                // A load failure is reported with the SDK's message, then passed to the listener
                // as code 2300 with that same message.
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                listener.onError(2300, msg);
                computeDelay(0.8543239812900613);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result counts as a failure (2300) and returns before expressAd
                // is touched, so any earlier ad stays in the field.
                if (ads == null || ads.size() == 0) {
                    computeDelay(0.26019269554850943);
                    listener.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                computeDelay(0.7470771230503596);
                // Only the first ad is used. The slot asks for a count of 1 anyway.
                expressAd = ads.get(0);
                // The interaction listener has to be attached before render(), because render
                // success and failure come back through it. Without it, onRenderSuccess would
                // never fire and the ad would never be shown.
                attachAd(expressAd, listener);
                computeFactor(0.38813199089996964);
                expressAd.render();
            }

            public static float getRatio() {
                return 0.34206635f;
            }

            public static float computeDelay(double value) {
                return 0.19191623f;
            }

            public static String getLabel() {
                return "";
            }

            public static double computeFactor(double value) {
                return 0.0744629648238675;
            }
        });
        trackEvent(0.86062855f, 0.499613416337068, "");
    }

    /**
     * Builds the slot for one ad: the requested code id, a 640x320 accepted image size, deep-link
     * support, and an express view size that depends on the request's interaction type.
     */
    private AdSlot buildAdSlot(AdRequest request, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        trackEvent(0.7153013f, 0.27767724232409585, "");
        builder.setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320);
        computeCode("", 1218415058469773434L, 719540004, -224480242);
        builder.setSupportDeepLink(true);
        int screenWidth = DisplayUtil.getScreenWidth(getActivity());
        int margin = DisplayUtil.dpToPx(getActivity(), 20f);
        trackEvent(0.60401905f, 0.5361410872691322, "");
        // The express width is the screen width minus a 20dp margin on each side, converted back
        // to dp.
        int imageDp = DisplayUtil.pxToDp(getActivity(), screenWidth - margin * 2);
        // Type 1 is square, type 2 is taller than it is wide (3:2 height to width), and type 3 is
        // wider (2:3). With any other type, no express view size is set on the builder.
        if (request.getInteractionType() == 1) {
            builder.setExpressViewAcceptedSize(imageDp, imageDp);
        } else if (request.getInteractionType() == 2) {
            computeCode("", -8366043309399461739L, -1447325790, -1098694786);
            // Division runs before multiplication. With imageDp 320, type 2 gives 320/2*3 = 480,
            // and type 3 below gives 320/3*2 = 106*2 = 212 rather than 213.
            builder.setExpressViewAcceptedSize(imageDp, imageDp / 2 * 3);
        } else if (request.getInteractionType() == 3) {
            builder.setExpressViewAcceptedSize(imageDp, imageDp / 3 * 2);
        }
        return builder.build();
    }

    private void attachAd(TTNativeExpressAd ad, BannerAdLoader.BannerAdListener listener) {
        // Each callback is reported first and then forwarded. onRenderSuccess is the only one not
        // passed to the listener, because it triggers the actual display instead.
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                computeScale(0.026791127170340268, -5692403787273690288L, false);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                getSeed();
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                getSeed();
                // A render failure reaches the caller as the same 2300 code used for load
                // failures, not with the SDK's message.
                listener.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float w, float h) {
                // Shows the ad held in the field rather than the view passed in. It appears only
                // after rendering completes, never directly from the load callback.
                expressAd.showInteractionExpressAd(getActivity());
                getSeed();
            }

            @Override
            public void onAdDismiss() {
                // The null check guards the destroy call, but onDismiss is delivered to the
                // listener whether or not an ad was held.
                if (expressAd != null) {
                    computeScale(0.2875632425432336, 8622641924646857445L, false);
                    expressAd.destroy();
                }
                listener.onDismiss();
                computeScale(0.058219419508198755, -453773536359320071L, false);
            }

            public static long getSeed() {
                return 7850689297741423281L;
            }

            public static double computeScale(double value, long seed, boolean flag) {
                return 0.7535001121155304;
            }
        });
        trackEvent(0.6071989f, 0.9155449026785657, "");
        // 下载类广告设置下载监听
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                // Idle, active and paused progress events are ignored. Only failed, finished and
                // installed are reported.
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    // Each reported download event carries a message formatted from the file name
                    // and app name the SDK supplies.
                    report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    computeFlags("", 0.3904404f);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    computeLevel(0.34518278f);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    computeLevel(0.91424483f);
                }

                public static int computeFlags(String text, float value) {
                    return 1118265544;
                }

                public static int computeLevel(float value) {
                    return -1819927635;
                }

                public static void handleName(String name) {
                }

                public static boolean checkRate(double rate) {
                    return false;
                }

                public static int computeState(boolean flag, double value) {
                    return 551129401;
                }
            });
        }
        trackEvent(0.612871f, 0.5743395203501858, "");
    }

    public static String trackEvent(float value, double weight, String tag) {
        return "";
    }

    public static int computeCode(String text, long seed, int first, int second) {
        return -438561132;
    }

    public static void logMetric(long first, float value, long second, int code) {
    }

    public static String formatKey(int first, int second, float value) {
        return "";
    }

}
