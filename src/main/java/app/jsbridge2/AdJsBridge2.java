/*
 * Bridges web page JavaScript to native ad loading, navigation, analytics and overlay UI. Each
 * @JavascriptInterface method is called from the WebView's JavaScript thread rather than the main
 * thread, so any view work is posted through runOnUiThread or View.post. The host UiCallback is
 * held weakly, and the Activity is looked up again on every call, so each call sees whatever the
 * host currently is. Video ads go from showVideoAdWithType to dispatchVideoAd, then to loadAd or
 * loadInterstitialAd, and a failed reward load makes one more attempt in showRewardAd. The ad
 * listeners remember the source given at show time and hand it, with the close source, to the
 * host's showDialog.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ad.popup.reward.WebBrowserActivity;
import app.ad.report.AdInfo;
import app.ads.dialog.AdLaunchActivity;
import app.ad3.ActivityRouter;
import app.ad3.ReportPayloadBuilder;
import app.ad3.SystemUtils;
import app.ad3.ToastUtils2;
import app.common.UiCallback;
import app.info.CryptoUtil;
import app.loading.BaseOverlay;
import app.loading.LoadingOverlay;
import app.loading.ProgressOverlay;
import app.ui.reward.RewardPopupActivity;
import app.adsdk.init.AdSdkManager;
import ads.callbacks.AdSdk;
import ads.callbacks.BannerAdLoader;
import ads.callbacks.FullScreenAdLoader;
import ads.callbacks.RewardAdLoader;
import ads.config.model.AdConfig2;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;
import ads.reward.AdUtils;
import ads.reward.SensorsTracker;
import callback.AdCallbacks2;
import display.NotchHelper;
import webview.QfqWebViewFragment;

public class AdJsBridge2 {
    /**
     * Starts as a weak reference to null rather than a null field, so stopPullToRefresh can call
     * get() before setRefreshHost without checking the reference itself.
     */
    private WeakReference<QfqWebViewFragment> refreshHost = new WeakReference<>(null);
    /**
     * Weak so that the bridge does not keep the host alive. Every use calls get() again because
     * the referent can be cleared between calls.
     */
    private WeakReference<UiCallback> adHost;

    public AdJsBridge2(UiCallback context) {
        this.adHost = new WeakReference<>(context);
    }

    @JavascriptInterface
    public static String getConfig() {
        return AdUtils.getCachedUserId();
    }

    /**
     * Second reward attempt, reached only from loadAd's onAdFailed, using the loader that also
     * takes the page's JS callbacks. A missing loader or another failure ends in the host's onOpen
     * with no further retry, so a reward request is tried at most twice.
     */
    private void showRewardAd(AdRequest adRequest, String jsCallback, String jsErrorCallback) {
        Activity activity = getActivity2();
        RewardAdLoader loader = AdSdk.getAdFactory().createNativeBanner(adRequest, jsCallback, jsErrorCallback, activity);
        if (loader == null) {
            if (adHost.get() != null) {
                adHost.get().onOpen();
            }
            return;
        }
        loader.loadRewardAd(new RewardAdLoader.RewardAdListener() {
            // Per-load state. It is set by onAdShow and read by onAdClose, so a close that arrives
            // without a show passes null as the shown source.
            private String shownSource = null;

            @Override
            public void onAdClose(String source) {
                if (adHost.get() != null) {
                    adHost.get().showDialog(source, shownSource);
                }
            }

            @Override
            public void onAdShow(String source) {
                shownSource = source;
            }

            @Override
            public void onAdError(int code, String message) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }

            // Final failure path: the host is told through onOpen instead of trying again.
            @Override
            public void onAdFailed(int code, String error, String p1, String p2) {
                if (adHost.get() != null) {
                    adHost.get().onOpen();
                }
            }
        });
    }

    /**
     * Does nothing without an Activity. Otherwise the load runs on the main thread: adType 4 goes
     * to loadAd, 5 goes to loadInterstitialAd, and any other value is dropped silently.
     */
    private void dispatchVideoAd(int adType, String adId, String callback) {
        if (getActivity2() != null) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adType == AD_TYPE_REWARD) {
                        loadAd(adId, callback);
                    } else if (adType == AD_TYPE_FULLSCREEN) {
                        loadInterstitialAd(adId, callback);
                    }
                }
            });
        }

    }

    /**
     * Returns the host only when the UiCallback is itself a QfqWebViewFragment, and null for any
     * other host type or a cleared reference.
     */
    private QfqWebViewFragment getPageHost() {
        if (adHost != null && adHost.get() instanceof QfqWebViewFragment) {
            return (QfqWebViewFragment) adHost.get();
        } else {
            return null;
        }
    }

    /**
     * Reads two fields from the callback JSON with optString, which yields an empty string for
     * missing keys. A parse error is only printed, and the request still goes out with empty
     * action and task ids.
     */
    private void loadAd(String adId, String callback) {
        String actionIdStr = "";
        String taskIdStr = "";
        if (!SystemUtils.isNullOrEmpty(callback)) {
            try {
                JSONObject dataJson = new JSONObject(callback);
                String actionId = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                actionIdStr = dataJson.optString(actionId);
                String taskId = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                taskIdStr = dataJson.optString(taskId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Activity activity = getActivity2();
        // Declared final so the anonymous listener can reuse the same request for the retry in
        // showRewardAd.
        final AdRequest adRequest = new AdRequest.Builder().adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getCachedUserId())
                .actionId(actionIdStr)
                .taskId(taskIdStr)
                .build();
        RewardAdLoader loader = AdSdk.getAdFactory().createInstream(adRequest, activity);
        // With no loader the host still gets onOpen, so the page is not left waiting.
        if (loader == null) {
            if (adHost.get() != null) {
                adHost.get().onOpen();
            }
            return;
        }
        loader.loadRewardAd(new RewardAdLoader.RewardAdListener() {
            private String shownSource = null;

            @Override
            public void onAdClose(String source) {
                if (adHost.get() != null) {
                    adHost.get().showDialog(source, shownSource);
                }
            }

            @Override
            public void onAdShow(String source) {
                shownSource = source;
            }

            @Override
            public void onAdError(int code, String message) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }

            // The failure callback supplies the two JS callback names, and they are passed on with
            // the unchanged request.
            @Override
            public void onAdFailed(int code, String error, String jsCallback, String jsErrorCallback) {
                // Retry through the loader that also takes the JS callbacks
                showRewardAd(adRequest, jsCallback, jsErrorCallback);
            }
        });
    }

    /**
     * Builds the request the same way as loadAd but through the full-screen factory. A null loader
     * returns without calling the host, and an error goes straight to onOpen with no retry.
     */
    private void loadInterstitialAd(String adId, String callback) {
        String actionIdStr = "";
        String taskIdStr = "";
        if (!SystemUtils.isNullOrEmpty(callback)) {
            try {
                JSONObject dataJson = new JSONObject(callback);
                actionIdStr = dataJson.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                taskIdStr = dataJson.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Activity activity = getActivity2();
        AdRequest adRequest = new AdRequest.Builder().adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getCachedUserId())
                .actionId(actionIdStr)
                .taskId(taskIdStr)
                .build();
        FullScreenAdLoader loader = AdSdk.getAdFactory().createFullScreen(adRequest, activity);
        if (loader == null) {
            return;
        }
        loader.loadFullScreen(new FullScreenAdLoader.FullScreenAdListener() {
            private String shownSource = null;

            @Override
            public void onAdClose(String source) {
                if (adHost.get() != null) {
                    adHost.get().showDialog(source, shownSource);
                }
            }

            @Override
            public void onAdShow(String source) {
                shownSource = source;
            }

            @Override
            public void onError(int code, String message) {
                if (adHost.get() != null) {
                    adHost.get().onOpen();
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    @JavascriptInterface
    public void closeDialog(String data) {
        ActivityRouter.closeDialog(data);
    }

    /**
     * The two hosts are handled independently, so when the Activity is a WebBrowserActivity and a
     * refresh host is also set, both spinners are stopped.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        Activity activity = getActivity2();
        if (activity instanceof WebBrowserActivity) {
            WebBrowserActivity webBrowserActivity = (WebBrowserActivity) getActivity2();
            webBrowserActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webBrowserActivity.getSwipeRefreshView() != null) {
                        webBrowserActivity.getSwipeRefreshView().setRefreshing(false);
                    }
                }
            });
        }
        // refreshHost is separate from adHost and is only filled by setRefreshHost.
        if (refreshHost.get() != null && refreshHost.get() instanceof QfqWebViewFragment) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (refreshHost.get().getSwipeRefreshLayout() != null) {
                        refreshHost.get().getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return ActivityRouter.isAdPopConfirmed();
    }

    /**
     * Builds an AdInfo from the JSON, stamps it with the caller's URL and starts
     * RewardPopupActivity with it as an extra. Any exception, whether malformed JSON or a missing
     * Activity, is swallowed, so the page gets no signal on failure.
     */
    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            AdInfo adInfo = new AdInfo();
            adInfo.jsonToObject(jsonObject);
            adInfo.fromUrl = fromUrl;
            Intent intent = new Intent();
            String key = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            intent.putExtra(key, adInfo);
            intent.setClass(getActivity2(), RewardPopupActivity.class);
            getActivity2().startActivity(intent);
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void openDialogWithType(int adType, String adAfterData, String jsErrorCallback) {
        ActivityRouter.openByType(adType, adAfterData, getActivity2(), jsErrorCallback);
    }

    /**
     * Returns null once the host has been collected, and every caller depends on this single
     * lookup.
     */
    private Activity getActivity2() {
        UiCallback adHostContext = adHost.get();
        if (adHostContext != null) {
            return adHostContext.getActivity3();
        }
        return null;
    }

    /**
     * Same as the three-argument overload with a null extra.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int adType, String methodName) {
        ActivityRouter.openByMode(adType, methodName, null, getActivity2());
    }

    @JavascriptInterface
    public void openWebModuleWithType(int adType, String methodName, String extra) {
        ActivityRouter.openByMode(adType, methodName, extra, getActivity2());
    }

    /**
     * Returns ReportPayloadBuilder's result unchanged to JavaScript.
     */
    @JavascriptInterface
    public String formatParams(String data) {
        return ReportPayloadBuilder.buildPayload(data);
    }

    /**
     * Called by the page once it is ready, and hides the host's dialog.
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (adHost.get() != null) {
            adHost.get().hideDialog();
        }
    }

    /**
     * Forwards the type and callback to the host's onError.
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int adType, String callback) {
        if (adHost.get() != null) {
            adHost.get().onError(adType, callback);
        }
    }

    /**
     * Hands the config string to the host's showToast.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String config) {
        if (adHost.get() != null) {
            adHost.get().showToast(config);
        }
    }

    /**
     * True is a no-op. False reloads the WebView of a WebBrowserActivity and of a fragment host,
     * each posted to the view so reload runs on the UI thread.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean isSwitchOn) {
        if (isSwitchOn) {
            return;
        }
        if (getActivity2() != null) {
            if (getActivity2() instanceof WebBrowserActivity) {
                WebBrowserActivity activity = (WebBrowserActivity) getActivity2();
                if (activity.getWebView() != null) {
                    activity.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            activity.getWebView().reload();
                        }
                    });
                }
            }
        }
        if (getPageHost() != null && getPageHost().getWebView() != null) {
            getPageHost().getWebView().post(new Runnable() {
                @Override
                public void run() {
                    getPageHost().getWebView().reload();
                }
            });
        }
    }

    /**
     * Reports the call first with return code -1, which leaves the report's return value empty.
     * fromBrowser is captured before the asynchronous reinstall, so the result goes to the WebView
     * of the host type that existed at call time.
     */
    @JavascriptInterface
    public void reinstallApk(String packageName, String callbackName, String reportData) {
        reportAction(reportData, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), packageName, -1);
        boolean fromBrowser = getActivity2() instanceof WebBrowserActivity;
        SystemUtils.reinstallApk(getActivity2(), packageName, new AdCallbacks2() {
            // Sends status back by loading a URL built from decrypted pieces around callbackName
            // and status. If neither host type applies, the result is dropped.
            @Override
            public void onResult(int status) {
                // Report the result back to the page through a JS call
                if (fromBrowser) {
                    ((WebBrowserActivity) getActivityOf(AdJsBridge2.this)).getWebView()
                            .loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + callbackName
                            + CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + status
                            + CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                } else if (getPageHost() != null) {
                    getPageHost().getWebView()
                            .loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + callbackName
                            + CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + status
                            + CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * success starts as true, so an empty json or one that fails to parse launches
     * AdLaunchActivity with the four extras. JSON that parses but lacks the flag gives optBoolean
     * false, so "{}" takes the banner path instead.
     */
    @JavascriptInterface
    public void openInteractionDialog(String traceId, int adType, String json) {
        String actionIdStr = "";
        String taskIdStr = "";
        boolean success = true;
        if (!SystemUtils.isNullOrEmpty(json)) {
            try {
                JSONObject dataJson = new JSONObject(json);
                actionIdStr = dataJson.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                taskIdStr = dataJson.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                success = dataJson.optBoolean(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (success) {
            Intent intent = new Intent();
            intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), adType);
            intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), traceId);
            intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), actionIdStr);
            intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), taskIdStr);
            intent.setClass(getActivity2(), AdLaunchActivity.class);
            getActivity2().startActivity(intent);
        } else {
            // Banner path on the main thread. The request carries traceId as its ad code plus the
            // interaction type, and no container view is passed to showBanner.
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequest request = new AdRequest.Builder().adCode(traceId).interactionType(adType).build();
                    BannerAdLoader bannerAdLoader = AdSdk.getAdFactory().createSplash(request, getActivityOf(AdJsBridge2.this));
                    if (bannerAdLoader == null) {
                        return;
                    }
                    bannerAdLoader.showBanner(null, new BannerAdLoader.BannerAdListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        // One fallback only. A null mediation loader or a second error ends
                        // silently.
                        @Override
                        public void onError(int code, String program) {
                            // Fall back to the backup loader when the first one fails
                            BannerAdLoader bannerAdLoader = AdSdk.getAdFactory().createMediation(request, getActivityOf(AdJsBridge2.this));
                            if (bannerAdLoader == null) {
                                return;
                            }
                            bannerAdLoader.showBanner(null, new BannerAdLoader.BannerAdListener() {
                                @Override
                                public void onAdShow() {
                                }

                                @Override
                                public void onDismiss() {
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onError(int code, String program) {
                                }
                            });
                        }
                    });
                }
            });
        }
    }
    /**
     * Ad type codes compared in dispatchVideoAd.
     */
    private static final int AD_TYPE_REWARD = 4;
    private static final int AD_TYPE_FULLSCREEN = 5;

    /**
     * An empty raw is replaced with a decrypted default before parsing. Events are sent only when
     * the ad config exists and its turn is above zero, and any Throwable, including a JSON error,
     * is swallowed.
     */
    @JavascriptInterface
    public void track(String trackType, String raw) {
        if (TextUtils.isEmpty(raw)) {
            raw = CryptoUtil.decrypt(new byte[]{-77, 52}, new byte[]{-56, 73});
        }
        try {
            AdConfig2.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
            if (cfg != null && cfg.getTurn() > 0) {
                JSONObject json = new JSONObject(raw);
                SensorsTracker.trackEvent2(trackType, json);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Unlike track, it does not check the ad config and passes true as the third argument. Bad
     * JSON is swallowed.
     */
    @JavascriptInterface
    public void trackStrict(String trackType, String json) {
        try {
            SensorsTracker.track(trackType, new JSONObject(json), true);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the analytics SDK's distinct id from its shared instance.
     */
    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * Uses the cutout height when the window has a display cutout, and otherwise the status bar
     * height.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        int height = 0;
        Activity activity = getActivity2();
        if (NotchHelper.getInstance().hasCutoutFor(activity.getWindow())) {
            height = NotchHelper.getInstance().getCutoutHeight(activity.getWindow());
        } else {
            height = NotchHelper.getInstance().getStatusBarHeight(activity.getWindow());
        }
        return height;
    }


    /**
     * Type 1 shows a short toast, and the string concatenation turns a null message into "null".
     * Types 2 and 3 attach a new ProgressOverlay to the content view and pass the type to show.
     * Any other type does nothing.
     */
    @JavascriptInterface
    public void showToastWithType(int toastType, String message) {
        switch (toastType) {
            case 1:
                ToastUtils2.showShortToast(getActivity2(), "" + message);
                break;
            case 2:
            case 3:
                ViewGroup rootView = getActivity2().getWindow().getDecorView().findViewById(android.R.id.content);
                if (rootView == null) {
                    return;
                }
                BaseOverlay overlay = new ProgressOverlay();
                overlay.attach(rootView);
                overlay.show(toastType);
        }
    }

    /**
     * Shows a message on the shared LoadingOverlay instance for the current Activity.
     */
    @JavascriptInterface
    public void showLoading(String text, String extra) {
        LoadingOverlay.getInstance().showWithMessage(getActivity2(), text);
    }

    @JavascriptInterface
    public void hideLoading() {
        // Hides the shared overlay for the current Activity.
        LoadingOverlay.getInstance().hideFromActivity(getActivity2());
    }

    @JavascriptInterface
    public int getAdTurn() {
        return AdUtils.getAdTurn2();
    }

    /**
     * When the SDK is not ready, the host's showDialog is called with two nulls instead of loading
     * an ad. Otherwise traceId serves as the ad code.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int adType, String traceId, String callback) {
        if (!SystemUtils.isSdkReady()) {
            if (adHost.get() != null) {
                adHost.get().showDialog(null, null);
            }
        } else {
            dispatchVideoAd(adType, traceId, callback);
        }
    }

    @JavascriptInterface
    public int getTurn() {
        return AdUtils.getTurn2();
    }

    /**
     * Replaces the weak reference, so the previous refresh host is no longer consulted.
     */
    public void setRefreshHost(QfqWebViewFragment host) {
        refreshHost = new WeakReference<>(host);
    }

    /**
     * Static route to the bridge's current Activity, used inside anonymous listeners so each call
     * looks up the live host.
     */
    private static Activity getActivityOf(AdJsBridge2 bridge) {
        return bridge.getActivity2();
    }

    /**
     * Each optString call returns an empty string rather than null for missing keys, so every
     * ternary takes its first branch. A negative returnCode gives an empty return value, a
     * positive one gives one decrypted value and zero another. For example, reinstallApk's -1
     * gives an empty value. Parse and report failures are only printed.
     */
    public void reportAction(String content, String methodName, String value, int returnCode) {
        try {
            JSONObject obj = new JSONObject(content);
            AdReportFactory.create().actionId(obj.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{})) != null ? obj.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{})) : "").taskId(obj.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{})) != null ? obj.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{})) : "").code(obj.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{})) != null ? obj.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{})) : "").className(CryptoUtil.decrypt(new byte[]{}, new byte[]{})).methodName(methodName).paramValue(value).returnValue(returnCode >= 0 ? (returnCode > 0 ? CryptoUtil.decrypt(new byte[]{91}, new byte[]{}) : CryptoUtil.decrypt(new byte[]{-65}, new byte[]{})) : "").report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
