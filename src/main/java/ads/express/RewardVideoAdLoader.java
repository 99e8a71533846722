/*
 * Loads and plays an openadsdk rewarded video for one ad request and reports each playback and
 * download event through report2. loadRewardAd first takes a cached ad from VideoAdManager;
 * otherwise it starts the timeout and asks VideoAdManager to load one. Both paths end in
 * showRewardVideo, which attaches listeners to the ad and then shows it on the activity's UI
 * thread. Events are forwarded to the caller's RewardAdListener, and closing the ad starts a
 * preload. Package and app names for download reports are resolved lazily from the downloaded file
 * and cached on the instance.
 */
package ads.express;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import ads.callbacks.RewardAdLoader;
import ads.config.model.AdConfig2;
import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import ads.config.model.AdTemplate;
import app.ad3.AdCallbacks;
import app.ad3.FloatingViewLifecycle;
import app.ad3.SystemUtils;
import app.ad3.VideoAdManager;
import app.adsdk.init.AdSdkManager;
import app.info.Strings;

public class RewardVideoAdLoader extends BaseAd implements RewardAdLoader {

    /**
     * Set either from the VideoAdManager cache or by the load callback. showRewardVideo
     * dereferences it, so it must be non-null before that call.
     */
    private com.bytedance.sdk.openadsdk.TTRewardVideoAd rewardVideoAd;
    /**
     * Stays null unless the config template enables tips, so each later use checks it first.
     */
    private FloatingViewLifecycle tipsHelper;

    public RewardVideoAdLoader(AdRequest adRequest, AdInfo adInfo, String sceneId, Activity activity) {
        super(adRequest, adInfo, sceneId, activity,true);
    }

    private String packageName = null;
    private String appName = null;
    /**
     * Shared by both resolvers, so once the archive info has been read it is reused rather than
     * read again.
     */
    private PackageInfo packageInfo = null;

    /**
     * Memoized: once packageName is set, later calls return it whatever fileName they pass. The
     * name comes from the archive's package info, or else from a decoded default. Exceptions are
     * swallowed and the current value, which may be null, is returned.
     */
    private String resolvePackageName(String fileName) {

        try {
            if (SystemUtils.isNullOrEmpty(packageName)) {

                if (packageInfo == null) {
                    packageInfo = SystemUtils.getArchiveInfo(AdSdkManager.getInstance().getContext(), fileName);
                }
                if (packageInfo != null) {

                    packageName = packageInfo.packageName;
                }
                if (SystemUtils.isNullOrEmpty(packageName)) {
                    packageName = Strings.CryptoUtil.decode(new byte[]{51 }, new byte[]{30, 7 });

                }
            }
        } catch (Exception e) {
            // ignore
        }

        return packageName;
    }

    /**
     * Memoized like resolvePackageName. The label comes from PackageManager for the archive's
     * applicationInfo, and description is used when no label is found or reading throws.
     */
    private String resolveAppName(String fileName, String description) {
        // 从安装包信息读取应用名,失败时使用 description
        try {
            if (SystemUtils.isNullOrEmpty(appName)) {
                if (packageInfo == null) {
                    packageInfo = SystemUtils.getArchiveInfo(AdSdkManager.getInstance().getContext(), fileName);
                }
                if (packageInfo != null) {

                    appName = String.valueOf(AdSdkManager.getInstance().getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo));
                }
                if (SystemUtils.isNullOrEmpty(appName)) {
                    appName = description;
                }
            }

        } catch (Exception ex) {

            appName = description;
        }
        return appName;

    }


    private void showRewardVideo(@NonNull RewardAdListener listener) {

        // 按模板配置决定是否显示激励视频提示
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AdTemplate adTemplate = config.getTemplate();


            if (adTemplate != null) {
                String showRewardVideoTips = adTemplate.getShowRewardVideoTips();
                // Tips are enabled only when the template value equals the decoded flag; otherwise
                // tipsHelper stays null.
                boolean needShowTips = Strings.CryptoUtil.decode(new byte[]{-122}, new byte[]{-73, -40}).equals(showRewardVideoTips);

                if (needShowTips) {
                    this.tipsHelper = new FloatingViewLifecycle();
                    tipsHelper.enable(getActivity());
                }
            }

        }


        rewardVideoAd.setRewardAdInteractionListener(new com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                report2(Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), "");

                listener.onAdShow(null);

                // Any adContainer still open is closed once playback is visible.
                if (adContainer != null) {
                    adContainer.close();
                }
                handleError(getAdRequest().getChannel(), 4);
                if (tipsHelper != null) {
                    tipsHelper.showFloating();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                report2(Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), "");

                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (adContainer != null) {
                    adContainer.close();
                }


                report2(Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdClose(null);

                // 然后预加载广告
                VideoAdManager.getInstance().loadAd(adInfo, getAdRequest(), 4, null);


                if (tipsHelper != null) {
                    tipsHelper.dispose();
                }
            }

            @Override
            public void onVideoComplete() {
                report2(Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {

                if (adContainer != null) {
                    adContainer.close();
                }

                report2(Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}));
                // Playback errors reach the caller with code 2400, the same code used for load
                // failures.
                listener.onAdFailed(2400, Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), getAdRequest().getChannel(), getSceneId());

                if (tipsHelper != null) {
                    tipsHelper.disable();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                report2(Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), rewardName);

                // The reward event is always reported, but the caller is notified only when
                // rewardVerify is true.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }

            @Override
            public void onSkippedVideo() {
                report2(Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), "");

                listener.onSkippedVideo();
                if (tipsHelper != null) {
                    tipsHelper.hide();
                }
            }
        });

        rewardVideoAd.setDownloadListener(new com.bytedance.sdk.openadsdk.TTAppDownloadListener() {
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
                report2(Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), String.format(Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), fileName, appName));
                // A download failure is reported with the file and app names and surfaced through
                // onAdError rather than onAdFailed.
                listener.onAdError(2400, Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {


                // The resolvers read the downloaded file. They fall back to a default package name
                // and to the SDK-supplied appName.
                report2(Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), String.format(Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), fileName, resolvePackageName(fileName), resolveAppName(fileName,appName)));

                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                report2(Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), String.format(Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), fileName, resolvePackageName(fileName), resolveAppName(fileName,appName)  ));

                listener.onInstalled();
            }
        });

        // The show call is posted to the activity's UI thread, because showRewardVideo runs from
        // the load callback as well as from the caller's thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });

    }


    @Override
    public void loadRewardAd(@NonNull RewardAdListener listener) {

        // Without the TT ad manager nothing can load, so the caller gets an immediate failure and
        // no report builder is created.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            listener.onAdFailed(2400, Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), getAdRequest().getChannel(), getSceneId());
            return;
        }
        // Built before either path, so events from a cached ad and from a freshly loaded ad are
        // both reported against this request with ad type 4.
        reportBuilder = AdReportFactory.create(this.adInfo, 4, getAdRequest());

        // 优先使用已缓存的广告,没有时再加载
        rewardVideoAd = VideoAdManager.getInstance().takeRewardAd(getAdRequest());

        if (rewardVideoAd != null) {
            showRewardVideo(listener);
        } else {
            // The timeout runs only on the loading path; a cached ad is shown at once.
            startTimeout();
            VideoAdManager.getInstance().loadAd(adInfo, getAdRequest(), 4, new AdCallbacks.RewardAdCallback() {
                @Override
                public void onError(int code, String message) {
                    if (adContainer != null) {
                        adContainer.close();
                    }

                    report2(Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decode(new byte[]{}, new byte[]{}), message);
                    listener.onAdFailed(2400, message, getAdRequest().getChannel(), getSceneId());
                }

                @Override
                public void onRewardVideoAdLoad(com.bytedance.sdk.openadsdk.TTRewardVideoAd ad) {
                    // Stores the loaded ad before showRewardVideo, which reads the field rather
                    // than a parameter.
                    rewardVideoAd = ad;
                    showRewardVideo(listener);
                }

            });
        }
    }

    @Override
    public void showRewardAd(@NonNull RewardAdListener listener, boolean req) {
        loadRewardAd(listener);
    }
}
