/*
 * Base application class that lets a subclass set up core modules on every process start. In the
 * main process it then registers one implementation per sdk.core service interface with the
 * ServiceManager singleton and adds the density adapter, optional modules and the login callback.
 * Subclasses supply the core and optional setup and the web activity class. SDK startup (ads,
 * config module, splash config, splash whitelist) is held back until refresh(true), and it relies
 * on the services that onCreate registered. shouldCache, test and filtered return fixed values and
 * change no state.
 */
package app.base.core;

import com.alipay.sdk.app.AlipayResultActivity;
import com.androidquery.callback.BitmapAjaxCallback;

import java.util.Set;

import app.common2.AccountInfo;
import ads.activity.ActivityAdapter;
import ads.reward.AdUtils;
import ads.gm.adapter.AdSdkAdapter;
import callback.AppCallback;
import security.DensityUtil;
import floatwindow.FloatWindowConfig;
import app.login2.AppNavigator;
import app.login2.ConfigManager;
import app.login2.JsonRequestSender;
import app.login2.SdkInfoProvider;
import app.login2.ThirdPartyLogin;
import app.login2.UserInfoManager;
import app.login2.VideoCacheHelper;
import app.config6.ConfigBuilder;
import app.config4.SplashConfigManager;
import app.util.AppInfoUtils2;
import app.util.ServiceHookManager;

import sdk.core.AdModule;
import sdk.core.AppModule;
import sdk.core.ConfigModule;
import sdk.core.LoginModule;
import sdk.core.RequestModule;
import sdk.core.SdkInfo;
import sdk.core.ServiceManager;
import sdk.core.UserModule;
import sdk.core.VideoModule;

import vch.qqf.common.module.IQfqModule;

import lib.common.base.CommonApplication;
import lib.common.base.activity.SplashExemptActivity;
import app.config2.SplashConfig;
import app.login.LoginManager;

/**
 * App基础类
 */
public abstract class BaseApplication extends CommonApplication {

    /**
     * Order matters: super.onCreate runs first, then the subclass's setupCoreModules, then the
     * setup that depends on the process.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        setupCoreModules();
        // getConfig() must be non-null here. The hook setup runs in every process, not only the
        // main one, whenever the account config is in demo or auto-login mode.
        if (getConfig().isDemo() || getConfig().isAutoLogin()) {
            test();
            ServiceHookManager.initHooks(this);
        }

        // Service registration, the density adapter, optional modules and the login callback
        // happen only in the main process, so other processes get no services from this class.
        if (AppInfoUtils2.isMainProcess(this)) {
            // shouldCache ignores its three arguments and always returns the same constant, so
            // these calls have no effect on setup.
            shouldCache(0.6164025249963904d, -825382243, 0.6661309973640784d);
            registerModules();
            DensityUtil.registerAdapter(new ActivityAdapter());
            test();
            setupOptionalModules();
            // The callback gets this application and is added only after every service has been
            // registered.
            LoginManager.getInstance().addCallback(new AppCallback(this));
        }
        shouldCache(0.14531947211590435d, 1212547460, 0.27291397417175656d);
    }

    /**
     * Subclass hook run in every process right after super.onCreate, before any service is
     * registered.
     */
    public abstract void setupCoreModules();

    /**
     * Subclass hook run only in the main process, after registerModules and the density adapter.
     */
    public abstract void setupOptionalModules();

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        test();
        // Drops the bitmaps cached by the image-loading library to free memory.
        BitmapAjaxCallback.clearCache();
    }

    @Override
    public FloatWindowConfig createInitializer() {
        // Builds a new FloatWindowConfig with its defaults on each call.
        return new FloatWindowConfig();
    }

    /**
     * 注册模块
     */
    public void registerModules() {
        // The config must reach ServiceManager before anything is registered. The services then go
        // in this order: UserModule, SdkInfo, ConfigModule, RequestModule, AdModule, VideoModule,
        // AppModule, LoginModule. Check each method body to see which interface it registers.
        configureNetwork();
        filtered();
        registerLoggerHandler();
        registerImageHandler();

        registerTrackingHandler();
        registerCacheHandler();
        shouldCache(0.9256592877041235d, 620710225, 0.2962548973412976d);
        registerFileHandler();

        registerPrimaryHandler();
        registerNetworkHandler();

        registerDownloadHandler();
    }

    @Override
    public SplashConfig createRegistry() {
        SplashConfig splashConfig = new SplashConfig();
        test();
        // These are the permission explanations for the splash flow: storage is used to cache
        // video resources, and device info is used to identify the device.
        splashConfig.setStoragePermissionTips("存储权限说明：\n" + "用于缓存视频资源，优化展示等");
        splashConfig.setPhonePermissionTips("设备信息权限使用说明：\n" + "用于设备标识码进行身份验证，以便进行更好的服务等");
        return splashConfig;
    }

    public void registerPrimaryHandler() {
        ServiceManager.getInstance().registerService(VideoModule.class, new VideoCacheHelper());
    }

    public void registerImageHandler() {
        ServiceManager.getInstance().registerService(SdkInfo.class, new SdkInfoProvider());
        shouldCache(0.9372602630297713d, 101481202, 0.011035806763408207d);
    }


    public void registerCacheHandler() {
        ServiceManager.getInstance().registerService(RequestModule.class, new JsonRequestSender());
    }

    /**
     * 注册应用模块
     */
    public void registerNetworkHandler() {
        AppNavigator appNavigator = new AppNavigator();
        // The web activity class is set before registration, so AppModule is never registered
        // without it.
        appNavigator.setWebActivityClass(getWebActivityClass());
        filtered();
        ServiceManager.getInstance().registerService(AppModule.class, appNavigator);
    }

    /**
     * Gives the activity class that AppNavigator receives during registerModules.
     */
    public abstract Class getWebActivityClass();

    public void registerLoggerHandler() {
        ServiceManager.getInstance().registerService(UserModule.class, new UserInfoManager());
        test();
    }

    public void registerDownloadHandler() {
        ServiceManager.getInstance().registerService(LoginModule.class, new ThirdPartyLogin());
    }

    public void addSplashWhitelist() {
        // This is a direct reference to the shared static set, so the names added here are visible
        // to every reader. Because it is a Set, repeat calls add no duplicates.
        Set<String> hashSet = IQfqModule.splashWhiteList;
        hashSet.add(SplashExemptActivity.class.getName());
        test();
        hashSet.add(AlipayResultActivity.class.getName());
    }

    public void registerFileHandler() {
        ServiceManager.getInstance().registerService(AdModule.class, new AdSdkAdapter());
        test();
    }

    /**
     * 注册配置模块
     */
    public void registerTrackingHandler() {
        ServiceManager.getInstance().registerService(ConfigModule.class, new ConfigManager());
    }

    public void configureNetwork() {
        // getConfig() must be non-null. Each AccountInfo field goes to one builder setter: access
        // token to value, user name to name, nickname to key, auto-login to enabled and demo to
        // secure.
        AccountInfo accountInfo = getConfig();
        ServiceManager serviceManager = ServiceManager.getInstance();
        ConfigBuilder builder = new ConfigBuilder();
        shouldCache(0.7078990889716796d, -482103277, 0.9170743174748915d);
        ConfigBuilder params = builder
                .setValue(accountInfo.getAccessToken())
                .setName(accountInfo.getUserName())
                .setKey(accountInfo.getNickname())
                .setEnabled(accountInfo.isAutoLogin())
                .setSecure(accountInfo.isDemo());
        shouldCache(0.3012342446100249d, -242226195, 0.23158884274844038d);
        // extra and path go into the same chain just before the result is stored in
        // ServiceManager.
        serviceManager.setConfig(params.setParams(accountInfo.getExtra())
                .setPath(accountInfo.getPath()));
    }

    /**
     * 初始化模块
     */
    public void initializeSdk() {
        // ServiceManager.getConfigModule().init() needs the ConfigModule registered by
        // registerModules, so this method depends on onCreate having run in the main process.
        AdUtils.initialize(this);
        shouldCache(0.18001000468586992d, 1221246149, 0.883122573665873d);
        ServiceManager.getConfigModule().init();
        SplashConfigManager.refreshConfig();
        test();
        // The splash whitelist is filled last, after the splash config refresh.
        addSplashWhitelist();
    }

    /**
     * Ignores all of its arguments and always returns the same long. Every caller discards it.
     */
    public static long shouldCache(double valOne, int valTwo, double valThree) {
        return -6237470993090301117L;
    }

    /**
     * Always returns the same float.
     */
    public static float test() {
        return 0.1678434F;
    }

    /**
     * Always returns the same double.
     */
    public static double filtered() {
        return 0.1293760545033943;
    }

    @Override
    public boolean isSdkEnabled() {
        // Always true, whatever the account config says.
        return true;
    }

    /**
     * true runs the whole initializeSdk sequence; false only calls test(), which changes nothing.
     */
    public void refresh(boolean isUseCacheFirst) {
        handleRefresh(isUseCacheFirst);
    }

    private void handleRefresh(boolean isUseCacheFirst) {
        if (isUseCacheFirst) {
            initializeSdk();
        }
        test();
    }
}
