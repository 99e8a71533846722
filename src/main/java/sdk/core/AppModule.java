package sdk.core;

import android.app.Activity;
import android.content.Context;

import app.webview.PageConfig;

/**
 * Host app module. It covers activity lifecycle hooks, splash, privacy and ad display entry
 * points, plus app identity strings.
 */
public interface AppModule extends ModuleInfo {

    @Override
    String getName();

    void openSplash(Activity activity);

    void showPrivacy(Activity activity);

    /**
     * Returns a raw Class, so callers must cast it to the expected activity type.
     */
    Class getActivityClass();

    String getMeta(String eventId);

    String getAppId();

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStart(Activity activity);

    void init(Context context, PageConfig pageConfig);

    void onStop(Activity activity);

    String getChannel();

    String getVersionName();

    void onDestroy(Activity activity);

    String getDeviceId();

    String getSecret();

    void showBanner(Activity activity);

    String getBundleId();

    String getToken();

    String getAppName();

    void showInterstitial(Activity activity);

    String getUserAgent();

    /** Adds the app's query parameters to a page URL (with "&" or "?"). */
    String appendQuery(String pageUrl);

    /** Server base address of the app's API calls. */
    default String getBaseUrl() {
        return app.usercenter.AppContext.getBaseUrl();
    }

    /** Server base address of the H5 pages. */
    default String getHostUrl() {
        return app.usercenter.AppContext.getH5Host();
    }

    /** Server base address of the API host. */
    default String getApiBase() {
        return app.usercenter.AppContext.getApiHost();
    }

    /** Server base address of the check-in and withdraw APIs. */
    default String getHost() {
        return app.usercenter.AppContext.getContext();
    }

    /** Server base address of the API host. */
    default String getApiHost() {
        return app.usercenter.AppContext.getApiHost();
    }
}
