package app.ad3;

import android.app.Activity;

import ad.popup.reward.WebBrowserActivity;
import ad.popup.reward.WebViewActivity;
import ads.config.model.AdConfig2;
import ads.config.model.WebViewParams;
import app.adsdk.init.AdSdkManager;
import app.ads2.CallbackQueue;
import app.common.UiCallback;
import browser.BrowserCallback;

/**
 * Native actions that pages and ad code ask for: closing a dialog screen, opening a dialog or a
 * web screen by type, and the ad-pop confirmation switch of the ad config.
 */
public final class ActivityRouter {

    private ActivityRouter() {
    }

    /**
     * Notifies the entry a dialog screen registered under the given key in {@link CallbackQueue};
     * the dialog closes itself on it.
     */
    public static void closeDialog(String key) {
        if (SystemUtils.isNullOrEmpty(key)) {
            return;
        }
        CallbackQueue.getInstance().notifyEntry(key, key);
    }

    /**
     * True when the ad config asks for a confirmation before an ad popup (adPopConfirm == 1).
     */
    public static boolean isAdPopConfirmed() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() == 1;
    }

    /**
     * Opens the dialog of the given type with the page's JSON on a screen that shows dialogs
     * (see {@link UiCallback#onError}); elsewhere the page's error callback gets the type back.
     */
    public static void openByType(int type, String data, Activity activity, String errorCallback) {
        if (activity instanceof UiCallback) {
            ((UiCallback) activity).onError(type, data);
        } else if (activity instanceof BrowserCallback && !SystemUtils.isNullOrEmpty(errorCallback)) {
            ((BrowserCallback) activity).callJsMethod(errorCallback, type);
        }
    }

    /**
     * Opens a web screen for the url: mode 2 on the X5 browser, any other on the system WebView
     * browser. The page config is the one each browser's starter builds.
     */
    public static void openByMode(int mode, String url, String pageConfig, Activity activity) {
        if (activity == null || SystemUtils.isNullOrEmpty(url)) {
            return;
        }
        WebViewParams.Builder builder = new WebViewParams.Builder();
        builder.url(url);
        if (mode == 2) {
            WebViewActivity.startActivity(activity, builder.build());
        } else {
            WebBrowserActivity.startActivity(activity, builder.build());
        }
    }

    /** The signed-in member's id (the page's getMemberId), or null. */
    public static String getModelId() {
        return AdSdkManager.getInstance().getUserId();
    }

    /** The platform text of the ad config, or null before the config is loaded. */
    public static String getPlatformStr() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? null : config.getPlatform_str();
    }

    /** The login token (the page's getToken), or null when nobody is signed in. */
    public static String getFallbackUrl() {
        return AdSdkManager.getInstance().getToken2();
    }

    /** The signed form of the page's data (the page's sign). */
    public static String resolveUrl(String data) {
        return ReportPayloadBuilder.buildPayload(data);
    }

    /** Stores a page value under its key (the page's writeData). */
    public static void saveValue(Activity activity, String key, String value) {
        if (SystemUtils.isNullOrEmpty(key)) {
            return;
        }
        com.tencent.mmkv.MMKV.defaultMMKV().encode(key, value);
    }

    /** A value stored by saveValue (the page's readData), or "" when there is none. */
    public static String readStoredValue(Activity activity, String key) {
        if (SystemUtils.isNullOrEmpty(key)) {
            return "";
        }
        String value = com.tencent.mmkv.MMKV.defaultMMKV().decodeString(key);
        return value == null ? "" : value;
    }

    /**
     * Opens a WeChat mini program (the page's openWechatMicrApp): the AdManager hands the user name
     * and path to the result listener that the login registered.
     */
    public static void logEvent(String userName, String path) {
        if (ads.callbacks.AdSdk.getAdManager() != null) {
            ads.callbacks.AdSdk.getAdManager().setCustomData(userName, path);
        }
    }

    /** Tracks the named event without properties. */
    public static void reportEvent(String eventName) {
        if (!SystemUtils.isNullOrEmpty(eventName)) {
            ads.reward.SensorsTracker.trackEvent2(eventName, null);
        }
    }

    /** Opens the url on the system WebView browser with the given title. */
    public static void openWebView(Activity activity, String url, String title, String statusBarColor) {
        if (activity == null || SystemUtils.isNullOrEmpty(url)) {
            return;
        }
        WebViewParams.Builder builder = new WebViewParams.Builder().url(url);
        if (!SystemUtils.isNullOrEmpty(title)) {
            builder.title(title);
        }
        if (!SystemUtils.isNullOrEmpty(statusBarColor)) {
            builder.statusBarColor(statusBarColor);
        }
        WebBrowserActivity.startActivity(activity, builder.build());
    }

    /** Opens the url (first) with the title, status bar colour and orientation given after it. */
    public static void openWithExtras(Activity activity, String url, String title, String statusBarColor, String orientation) {
        if (activity == null || SystemUtils.isNullOrEmpty(url)) {
            return;
        }
        WebViewParams.Builder builder = new WebViewParams.Builder().url(url);
        if (!SystemUtils.isNullOrEmpty(title)) {
            builder.title(title);
        }
        if (!SystemUtils.isNullOrEmpty(statusBarColor)) {
            builder.statusBarColor(statusBarColor);
        }
        try {
            builder.orientation(Integer.parseInt(orientation));
        } catch (NumberFormatException ignored) {
            // no orientation given
        }
        WebBrowserActivity.startActivity(activity, builder.build());
    }

    /** Shares the text through the system share sheet. */
    public static void handleJsonAction(Activity activity, String text) {
        if (activity == null || SystemUtils.isNullOrEmpty(text)) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(android.content.Intent.createChooser(intent, null));
        } catch (RuntimeException ignored) {
            // no app can share
        }
    }

    /** Opens this app's page in the app store; a non-empty store names the store app's package. */
    public static void recordVisit(Activity activity, String store) {
        if (activity == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + activity.getPackageName()));
        if (!SystemUtils.isNullOrEmpty(store)) {
            intent.setPackage(store);
        }
        try {
            activity.startActivity(intent);
        } catch (RuntimeException ignored) {
            // no store app
        }
    }
}
