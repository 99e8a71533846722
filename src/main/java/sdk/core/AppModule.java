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
}
