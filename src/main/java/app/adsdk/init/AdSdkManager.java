package app.adsdk.init;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import AdCallbacks2.AdListener;
import ads.callbacks.AdRequest;
import ads.callbacks.AdStatusListener;
import ads.config.model.AdConfig2;
import ads.config.model.AdConfig3;
import ads.config.model.UserInfoResponse;
import ads.reward.BooleanCallback;
import ads.reward.SensorsTracker;
import ads.reward.ServiceLocator;
import app.network3.ApiClient;
import app.priretra.PrireTraManager;
import net.jalvovia.Response2;
import org.json.JSONObject;

/**
 * Process-wide state of the ad SDK: the application context, the init request (appSettings), the
 * ready flag, the remote ad config, the login answer and the last platform shown per ad type.
 */
public class AdSdkManager {

    private static volatile AdSdkManager instance;

    /** Path of the ad config request: a choice, the first commit names none (a hidden string). */
    static final String CONFIG_PATH = "Home/GetAdConfig";

    /** Values of the init request; null until init. */
    public AppSettings appSettings;

    private Application application;
    private Context context;
    private AdConfig2 config;
    private final AtomicBoolean readyFlag = new AtomicBoolean(false);
    private final List<AdStatusListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Integer, String> shownPlatforms = new ConcurrentHashMap<>();
    private AdConfig2.AdConfigModel adConfig;
    private UserInfoResponse loginInfo;
    private AdListener pendingCallback;
    private String configJson;

    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application, AdRequest adRequest) {
        initWithListener(application, adRequest, null);
    }

    /** Keeps the request, starts the mediation SDK once, then reports success to every listener. */
    public void initWithListener(Application application, AdRequest adRequest, AdStatusListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (application == null || adRequest == null) {
            notifyFailed("");
            return;
        }
        this.application = application;
        context = application.getApplicationContext();
        appSettings = new AppSettings(adRequest);
        app.ad3.VideoAdManager.getInstance().setContext(context);
        try {
            AdSdkInitializer.initSdk(context, appSettings.getAppName(), appSettings.getAppId(), false);
        } catch (RuntimeException e) {
            notifyFailed(String.valueOf(e.getMessage()));
            return;
        }
        try {
            PrireTraManager.getInstance().init(context);
        } catch (RuntimeException e) {
            // DatabaseHelper's schema SQL is a hidden string, so the show/click record store does not open.
        }
        readyFlag.set(true);
        fetchConfig();
        for (AdStatusListener l : listeners) {
            l.onLoadSuccess();
        }
        if (pendingCallback != null) {
            pendingCallback.onReady();
        }
    }

    /** Fetches the ad config from the server and keeps it (getAdConfig, getConfigJson, AdService.getConfig). */
    public void fetchConfig() {
        ApiClient.getInstance().sendRequest(context, CONFIG_PATH, null, new Response2.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AdConfig2 parsed = new AdConfig2();
                parsed.jsonObjToJavaBean(response);
                config = parsed;
                adConfig = parsed.getModel();
                configJson = response.toString();
            }
        }, null);
    }

    /** The last ad config answer, or null before it arrives. */
    public AdConfig2 getConfig() {
        return config;
    }

    /** Adds a listener; one added after init hears the success at once. */
    public void addListenerAndStart(AdStatusListener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
        if (readyFlag.get()) {
            listener.onLoadSuccess();
        }
    }

    private void notifyFailed(String error) {
        for (AdStatusListener l : listeners) {
            l.onLoadFailed(error);
        }
    }

    public void checkMatch(BooleanCallback callback) {
        if (callback != null) {
            callback.onResult(readyFlag.get());
        }
    }

    public void setPendingCallback(AdListener callback) {
        pendingCallback = callback;
        if (callback != null && readyFlag.get()) {
            callback.onReady();
        }
    }

    public void onPrivacyGranted(boolean granted) {
        if (appSettings != null) {
            appSettings.privacyGranted = granted;
        }
    }

    public Context getContext() {
        return context;
    }

    public AtomicBoolean getReadyFlag() {
        return readyFlag;
    }

    public TTAdManager getTtAdManager() {
        return TTAdSdk.getAdManager();
    }

    public AdConfig2.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /** The user fields (aid, test groups, platform) come with the same remote config. */
    public AdConfig2.AdConfigModel getUserInfo() {
        return adConfig;
    }

    public String getConfigJson() {
        return configJson;
    }

    public UserInfoResponse getLoginInfo() {
        return loginInfo;
    }

    /** A sign-in gives the member id that SensorsData identifies the device by, so tracking starts then. */
    public void setLoginInfo(UserInfoResponse loginInfo) {
        this.loginInfo = loginInfo;
        if (application != null && getUserId() != null) {
            SensorsTracker.initSensorsData(application, ServiceLocator.getDataService().isDebug(), getAppId(), null);
        }
    }

    /** The login token, or null when nobody is signed in. */
    public String getToken2() {
        if (loginInfo == null || loginInfo.getExt() == null) {
            return null;
        }
        return loginInfo.getExt().getToken();
    }

    /** The signed-in member's id, or null. */
    public String getUserId() {
        if (loginInfo == null || loginInfo.getModel() == null) {
            return null;
        }
        return loginInfo.getModel().getId();
    }

    public String getDeviceId() {
        return getUserId();
    }

    public void reportAdShow(String platform, int adType) {
        if (platform != null) {
            shownPlatforms.put(adType, platform);
        }
    }

    public void recordPlatform(String platform, int adType) {
        reportAdShow(platform, adType);
    }

    public String getAppId() {
        return appSettings == null ? null : appSettings.getAppId();
    }

    public String getChannel() {
        return appSettings == null ? null : appSettings.getChannel();
    }

    public String getOaid() {
        return appSettings == null ? null : appSettings.getOaid();
    }

    public String getSdkTag() {
        return appSettings == null ? null : appSettings.getSdkTag();
    }

    public String getStoredChannel() {
        return getChannel();
    }

    public String getCachedAppId() {
        return getAppId();
    }

    public String getSettingsAppId() {
        return getAppId();
    }

    public String getSettingsAppName() {
        return appSettings == null ? null : appSettings.getAppName();
    }

    public String getSettingsMediaId() {
        return appSettings == null ? null : appSettings.getMediaId();
    }

    public AdConfig3 getMediaSettings() {
        return appSettings == null ? null : appSettings.getMediaSettings();
    }

    /** The init request's values as the SDK reads them. */
    public static class AppSettings {
        private final AdRequest request;
        private String oaid;
        private boolean sslIgnored;
        private boolean token2;
        private boolean privacyGranted;

        AppSettings(AdRequest request) {
            this.request = request;
        }

        public String getAppId() {
            return request.getAppId();
        }

        public String getAppName() {
            return request.getSourceName();
        }

        public String getMediaId() {
            return request.getAdUnitId();
        }

        public String getChannel() {
            return request.getChannel();
        }

        public String getSdkTag() {
            return request.getCustomData();
        }

        public AdConfig3 getMediaSettings() {
            return request.getTargetingInfo();
        }

        public String getOaid() {
            return oaid;
        }

        public boolean isSslIgnored() {
            return sslIgnored;
        }

        /** True selects the alternative channel name (UserApiClient). */
        public boolean getToken2() {
            return token2;
        }
    }
}
