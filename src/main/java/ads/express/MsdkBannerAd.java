/*
 * Shows a mediation banner (GMBannerAd) inside a ViewGroup supplied by the caller. display first
 * checks that the SDK manager has a TT ad manager, then stores the container and waits for the
 * GMMediationAdSdk config before calling loadBanner. The wait ends at once if the config is
 * already loaded; otherwise a config callback triggers the load later. loadBanner builds the slot,
 * attaches the show, click and close listener, and starts the load. A successful load places the
 * banner view in the container. The container and bannerAd fields are shared by display, the
 * anonymous callbacks (through static accessors) and destroySplash. Events reach the
 * BannerListener and are also recorded through the inherited reportBuilder.
 */
package ads.express;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads.callbacks.BannerAd;
import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import app.ad3.SystemUtils;
import app.ads2.BaiduSlotHelper;
import app.adsdk.init.AdSdkManager;
import app.info.Strings;

/**
 * <p>
 * 穿山甲接入banner广告位
 * <p>
 */
public class MsdkBannerAd extends BaseAd implements BannerAd {
    /**
     * Set by display before any load starts. The load and close callbacks read it and stay
     * null-tolerant, because it is null until display runs.
     */
    private ViewGroup container;

    /**
     * Replaced with a new instance on every loadBanner call. destroySplash releases whichever
     * instance the field holds at that moment.
     */
    private GMBannerAd bannerAd;

    public MsdkBannerAd(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        constantLong(0.95990527F, 0.8321544F, true);
        // reportBuilder is shared by every callback. Its type later chooses the Baidu slot option
        // and the key used by cacheSlotParams.
        this.reportBuilder = AdReportFactory.create(adRequest, 2, getAdRequest());
    }

    @Override
    public void display(ViewGroup viewGroup, BannerListener bannerListener) {
        // Without a TT ad manager, the call fails right away with code 11200 and returns before
        // the container is stored.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            bannerListener.onError(11200,
                    Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        prepareState();
        // The container has to be stored before loading, because onAdLoaded and onAdClosed look it
        // up through getContainer.
        container = viewGroup;

        loadWhenConfigReady(bannerListener);
    }

    private void loadWhenConfigReady(BannerListener bannerListener) {
        // If the config is already loaded, the banner loads on the calling thread. Otherwise a
        // callback is registered, one per display call, and loadBanner runs when the SDK calls
        // configLoad.
        if (GMMediationAdSdk.configLoadSuccess()) {
            constantDouble(-4721652806614199909L, -6554524954054147656L, 0.22963430501407955, 1866530440);
            loadBanner(bannerListener);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBanner(bannerListener);
                    configScore(-5815696297584855166L, "");
                }

                public static void noopConfigTrack(long id, String tag, double value) {
                }

                public static float configRatio(boolean flag, int code) {
                    return 0.30605203F;
                }

                public static float configWeight(double value, int code, int count) {
                    return 0.090093315F;
                }

                public static double configScore(long id, String tag) {
                    return 0.7281128965966549;
                }

                public static double configValue(int code, long id, double value, float ratio) {
                    return 0.23348806434592906;
                }
            });
        }
    }

    private void loadBanner(BannerListener bannerListener) {
        // Each load builds a fresh GMBannerAd from the request's ad id.
        bannerAd = new GMBannerAd(getActivity(), getAdRequest().getAdId());
        noopTrack(0.6469532506043063, 6917905156003265225L, 0.100323796F, 1328135918);
        // The Baidu option comes from the report type. The banner size constant is 6 and the image
        // size is 600 by 90.
        GMAdSlotBanner.Builder slotBuilder = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(reportBuilder.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90);
        noopTrack(0.9333728739727543, 5535002162731656189L, 0.022636235F, -1256503261);
        // The slot gets a refresh time of 30, shows a close button and asks for bid notification.
        slotBuilder = slotBuilder.setRefreshTime(30)
                .setAllowShowCloseBtn(true)  //设置是否展示关闭按钮
                .setBidNotify(true);
        emptyString(-1889443669903840429L);
        GMAdSlotBanner bannerAdSlot = slotBuilder.build();

        //设置广告监听
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdShow() {
                String slotId = null;
                String platform = null;
                String adnUniqueId = null;
                // getShowEcpm can return null. In that case platform, slotId and adnUniqueId stay
                // null, and they are passed on as null to reportEvent and cacheSlotParams.
                GMAdEcpmInfo ecpmInfo = bannerAd.getShowEcpm();
                if (ecpmInfo != null) {
                    fixedTs(0.6272488322789159, 0.2915967319870789, "");
                    platform = SystemUtils.normalizeName(ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value are written only when the normalised
                    // platform name is non-empty. The ecpm is set whenever ecpmInfo exists.
                    if (!SystemUtils.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                    }
                    fixedTs(0.6301577194930503, 0.6566769068785682, "");
                    adnUniqueId = ecpmInfo.getRequestId();
                    // slotId holds getPreEcpm(). The same value is reported as ecpm and later
                    // cached by cacheSlotParams.
                    slotId = ecpmInfo.getPreEcpm();
                    reportBuilder.ecpm(slotId);
                }
                noopClickHook(595806760);
                reportEvent(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "", adnUniqueId);
                // Caches the platform and the pre-ecpm value under the report type, even when both
                // are null.
                BaiduSlotHelper.cacheSlotParams(reportBuilder.getType(),  platform, slotId);

                bannerListener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                // The click is reported before the ecpm lookup. When ecpm info exists,
                // AdSdkManager.reportAdShow also receives the normalised platform with value 2.
                report2(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo ecpmInfo = bannerAd.getShowEcpm();
                fixedTs(0.34163600650386505, 0.2494575321453283, "");
                if (ecpmInfo != null) {
                    String aln = SystemUtils.normalizeName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportAdShow(aln, 2);
                }
                noopClickHook(-728415533);
                bannerListener.onAdClicked();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                // A show failure is reported with the SDK's message, but the listener receives
                // code 11200 instead of the SDK error.
                report2(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), adError.message);
                fixedTs(0.26524871949979223, 0.054578150812891635, "");
                bannerListener.onError(11200, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                // Clears the container before destroySplash releases the ad, so no banner view
                // stays on screen after close.
                if (getContainer(MsdkBannerAd.this) != null) {
                    noopClickHook(1718393574);
                    getContainer(MsdkBannerAd.this).removeAllViews();
                }
                destroySplash();

                if (bannerListener != null) {
                    bannerListener.onAdClose();
                }
                constantRatio();
            }

            public static int fixedTs(double value, double ratio, String tag) {
                return -476314714;
            }

            public static void noopClickHook(int code) {
            }

            public static double constantRatio() {
                return 0.7106586089242711;
            }

            public static void noopHook() {
            }
        });
        noopTrack(0.3572032650519803, 3271565671175831104L, 0.41240615F, -1950990252);
        bannerAd.loadAd(bannerAdSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // A load failure becomes error 2200 for the listener, and the SDK's AdError is not
                // passed along.
                report2(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                constantScore(false, -731501616, 0.8752581703593453);
                bannerListener.onError(2200, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdLoaded() {
                // Success needs both a container and a non-null banner view. For example, if the
                // container is null, the code skips this block, reports and calls onError(2200),
                // even though the SDK reported a load.
                if (getContainer(MsdkBannerAd.this) != null) {
                    // Removing all views first means the container holds only this one banner
                    // view.
                    getContainer(MsdkBannerAd.this).removeAllViews();
                    returnFalse(827699315);
                    View bannerView = getBannerAd(MsdkBannerAd.this).getBannerView();
                    if (bannerView != null) {
                        getContainer(MsdkBannerAd.this).addView(bannerView);
                        return;
                    }
                }
                fixedWeight(6782828614654614333L, "", 3728650707770564828L, 0.2641590825573522);
                report2(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                bannerListener.onError(2200, Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }

            public static long fixedLoadTime(boolean flag, int code) {
                return 4027548266718183478L;
            }

            // Always returns false, and the caller ignores it.
            public static boolean returnFalse(int code) {
                return false;
            }

            public static void noopReport(double value, long id, String tag) {
            }

            public static double constantScore(boolean flag, int code, double ratio) {
                return 0.29585841433144244;
            }

            public static double fixedWeight(long id, String tag, long id2, double value) {
                return 0.5708591129518149;
            }
        });
        constantDouble(-501883888918752412L, -5005073780893953100L, 0.5543996014866611, -115459550);
    }

    /**
     * Returns a constant, and the constructor ignores the result.
     */
    public static long constantLong(float value, float ratio, boolean flag) {
        return 479252617431643813L;
    }

    /**
     * Has no body, so calling it from display changes no state.
     */
    public static void prepareState() {
    }

    public static void noopTrack(double value, long id, float ratio, int code) {
    }

    public static String emptyString(long id) {
        return "";
    }

    public static double constantDouble(long id, long id2, double value, int code) {
        return 0.07977967966737431;
    }

    /**
     * A static wrapper that lets other code run the private loadBanner for a given instance.
     */
    public static void loadBannerFor(MsdkBannerAd target, BannerListener bannerListener) {
        target.loadBanner(bannerListener);
    }

    /**
     * A static accessor that the anonymous callbacks use to read the container field of the outer
     * instance.
     */
    public static ViewGroup getContainer(MsdkBannerAd target) {
        return target.container;
    }

    public static GMBannerAd getBannerAd(MsdkBannerAd target) {
        return target.bannerAd;
    }

    /**
     * Calls destroy only when a banner exists. The field keeps its reference afterwards, so it is
     * not cleared here.
     */
    @Override
    public void destroySplash() {
        if (bannerAd != null) {
            noopTrack(0.41468101314528816, -1169693408099788683L, 0.19338554F, -2033540217);
            bannerAd.destroy();
        }
    }
}
