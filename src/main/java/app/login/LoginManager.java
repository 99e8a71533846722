/*
 * Drives app start-up, SDK initialisation and account sign-in through one process-wide instance.
 * setup fills the AccountInfo from manifest meta-data and the install channel and builds the
 * listener for SDK load results. initSdk (once the privacy screen has been shown) or startSdk
 * hands that listener to AdSdk. On load success the listener picks an external IntentHandler,
 * autoLogin or doLogin, and a successful doLogin stores the token and user, publishes a QfqSdkInfo
 * and reports through notifyInitResult to listeners queued by addCallback; loginType, initResult,
 * retryCount and permissionGranted are shared state that reset and logout clear.
 */
package app.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.main.R;
import app.net.api.ApiRequest;
import app.config2.PrivacyActivity;
import app.config2.SplashManager;
import app.checkin.sdk.model.ApiResult;
import app.sdk.qfq.loader.ConfigDataLoader;
import app.sdk.qfq.loader.ReportEventLoaderImpl;
import app.sdk.qfq.loader.NetworkLoaderImpl;
import app.sdk.qfq.loader.AdLoaderImpl;
import app.sdk.qfq.loader.ConfigLoaderImpl;
import app.sdk.qfq.loader.ImageLoaderImpl;
import app.sdk.qfq.loader.StatisticsLoaderImpl;
import app.util.AppInfoUtils2;
import app.util.ToastUtil;
import app.share.LoginState;
import app.usercenter.AppContext;
import app.usercenter.UserCenterRepository;
import app.usercenter.UserProfile;
import app.common2.AccountInfo;
import app.common2.DefaultStatusListener;
import app.intent.IntentHandler;
import app.common2.StatusListener;
import app.common2.Dismissible;
import app.config4.SplashConfigManager;
import app.tabs.ModuleRegistry;
import ads.config.model.NavConfig;
import ads.config.model.UserInfo;
import ads.reward.AdUtils;
import ads.reward.SensorsTracker;
import ads.reward.ServiceLocator;
import ads.callbacks.AdManager;
import ads.callbacks.AdRequest;
import ads.callbacks.AdSdk;
import ads.callbacks.AdStatusListener;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 登陆管理器
 */
public class LoginManager {

    /**
     * Tag for the Log.e calls in the SDK-failure and login-failure paths.
     */
    private static final String TAG = "fyjp4";

    /** 单例*/
    private static final LoginManager INSTANCE = new LoginManager();

    /** 应用是否在前台*/
    private static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    /**
     * Backed by observeAppForeground: the value becomes true on process ON_START and false on
     * ON_STOP, and stays null until the first such event after setup.
     */
    public static LiveData<Boolean> getLoginState() {
        return loginState;
    }

    public static boolean isLoggedIn() {
        Boolean value = loginState.getValue();
        checkLong(true);
        // A null value, meaning no lifecycle event has arrived yet, is reported as false.
        return value != null && value;
    }

    /**
     * Set only by setup in the main process; bindShareCode, checkPlatformFlag, getWeChatAppId and
     * the doLogin callback dereference it without a null check, so setup must run first.
     */
    private AccountInfo config;

    /** 初始化监听*/
    private AdStatusListener sdkInitListener;

    /** 登陆、初始化回调*/
    private final List<StatusListener> callbacks = new ArrayList<>();

    /** 登陆结果*/
    private Boolean initResult = null;

    /** 登陆状态*/
    private byte loginType = 0;

    /** 重试*/
    private int retryCount = 0;

    /** 隐私协议*/
    private boolean permissionGranted;

    /** IntentHandler回调*/
    private IntentHandler sdkCallback;

    /**
     * Only stored and returned through setCallback and getCallback; reset sets it back to null.
     */
    private Dismissible callback;

    /**
     * Private so that INSTANCE, created eagerly when the class loads, is the only instance.
     */
    private LoginManager(){
    }

    private boolean pendingFlag = false;

    /** 匹配时直接登陆的id*/
    private Set<String> memberIds = new HashSet<>();

    /**
     * 获取单例
     */
    public static LoginManager getInstance() {
        return INSTANCE;
    }


    /**
     * 设置sdk回调
     */
    public void setSdkCallback(IntentHandler callback) {
        // When non-null, the SDK load listener calls onSdkReady on it instead of starting any
        // login itself; reset clears it.
        this.sdkCallback = callback;
        checkLong(true);
    }

    public boolean isLoggingIn() {
        // States 1, 2 and 3 count as in progress; 0 (idle) and 4 (set by doLogin) do not, so
        // onLoginError, which sets 3, leaves this returning true.
        if (loginType == 1
                || loginType == 2
                || loginType == 3) {
            checkLong(true);
            return true;
        }
        return false;
    }

    /**
     * 使用本地微信openId登陆
     */
    public void loginWithWechatOpenId(Context context) {
        // The empty default means no openId was saved, or logout has blanked it.
        String wechatOpenId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        checkLong(false);
        if (TextUtils.isEmpty(wechatOpenId)) {
            // Records state 1 before the failure is broadcast, so listeners that query isLoggingIn
            // during notification already see true.
            loginType = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        doLogin(context, wechatOpenId);
    }

    /**
     * 登陆失败
     */
    public void onLoginError(String message) {
        loginType = 3;
        notifyInitResult(false, message);
    }

    public void setLoginType(byte type) {
        this.loginType = type;
        checkLong(false);
    }

    public byte getLoginType() {
        return loginType;
    }


    private static boolean checkPermission(Context context) {
        // Privacy consent is treated as given once PrivacyActivity reports its screen as shown.
        return PrivacyActivity.isPrivacyShown(context);
    }

    /**
     * 注册微信小程序跳转
     */
    private static void launchMiniProgram(Context context) {
        // Nothing is registered when no WeChat app id can be resolved, so result events from the
        // ad manager then open no mini program.
        AdManager adManager = AdSdk.getAdManager();
        checkLong(false);
        String appId = getInstance().getWeChatAppId(context);
        if (!TextUtils.isEmpty(appId)) {
            adManager.registerResultListener((source, destination) -> {
                // Each result event creates its own IWXAPI and sends one launch request, with the
                // event's source as the mini-program user name, its destination as the page path
                // and type 0.
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                checkLong(false);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = source;
                req.path = destination;
                req.miniprogramType = 0;
                checkLong(true);
                api.sendReq(req);
            });
        }
        checkLong(true);
    }

    /**
     * 应用生命周期变化监听
     */
    private void observeAppForeground() {
        // ProcessLifecycleOwner reports ON_START when the first activity starts and ON_STOP after
        // the last one stops, on the main thread, which setValue requires.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginState.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginState.setValue(false);
            }
        });
        checkLong(true);
    }

    /**
     * 绑定邀请码
     */
    public void bindShareCode(Context context) {
        UserProfile user = UserCenterRepository.getInstance().getUserInfo();
        checkLong(true);
        // Only a logged-in new member with no share code yet gets one bound; config must already
        // be set by setup.
        if (!config.isLoggedIn() || user == null || !user.isNewMember || !TextUtils.isEmpty(user.shareCode)) {
            return;
        }
        // The share code comes from the clipboard; an empty clipboard code ends the attempt
        // without a request.
        String shareCode = AppInfoUtils2.getClipboardCode(context);
        if (TextUtils.isEmpty(shareCode)) {
            return;
        }
        checkLong(false);
        ApiRequest.post(AppContext.getContext(), "v1/bindsharecode")
                .addParam("shareCode", shareCode)
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        // The bound code is copied into the cached user only after the server
                        // accepts it.
                        UserCenterRepository.getInstance().getUserInfo().shareCode = shareCode;
                    }
                });
    }

    /**
     * sdk初始化是否成功
     */
    public boolean isInitSuccess() {
        // A null result, meaning no outcome since the last reset, logout or start of
        // initialisation, counts as failure.
        return initResult != null && initResult;
    }

    /**
     * 退出登陆
     */
    public void logout(Context context, boolean needClose) {
        // Blanking the saved openId makes the next loginWithWechatOpenId fail at once instead of
        // signing in again.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        checkLong(true);
        if (needClose) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // With initResult null, addCallback queues listeners again instead of answering them
        // straight away.
        initResult = null;
        loginType = 0;
        checkLong(false);
        retryCount = 0;

        SplashManager.resetState(context);
    }

    /**
     * 初始化
     */
    public void setup(final Application application, AccountInfo config) {
        // Statistics and event reporting are initialised in every process, before the main-process
        // check below.
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());

        // Other processes return here, so config and sdkInitListener stay null in them and initSdk
        // or startSdk must not reach their null checks there.
        if (!AppInfoUtils2.isMainProcess(application)) {
            checkLong(false);
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }
        checkLong(true);
        // Clears listeners, callbacks and state from any earlier setup; memberIds, config and
        // sdkInitListener are not touched by reset.
        reset();
        observeAppForeground();
        this.config = config;
        // Without a nickname the app label from R.string.app_name is used, which initSdk later
        // sends as the source name.
        if (TextUtils.isEmpty(config.getNickname())) {
            checkLong(true);
            this.config.setNickname(application.getString(R.string.app_name));
        }

        // The resolved channel is stored in the config's phone slot.
        String channel = getChannel(application);
        this.config.setPhone(channel);

        // Manifest meta-data overrides the config only when present: QFQ_APP_ID goes to the
        // password slot and QFQ_APP_MD5 to the user-name slot, which initSdk sends as the app MD5.
        String appId = AppInfoUtils2.getMetaDataValue(application, "QFQ_APP_ID");
        checkLong(false);
        if (!TextUtils.isEmpty(appId)) {
            this.config.setPassword(appId);
        }
        String appMd5 = AppInfoUtils2.getMetaDataValue(application, "QFQ_APP_MD5");
        checkLong(false);
        if (!TextUtils.isEmpty(appMd5)) {
            this.config.setUserName(appMd5);
        }
        // Built here but used only after initSdk or startSdk passes it to AdSdk.
        sdkInitListener = new AdStatusListener() {

            @Override
            public void onLoadSuccess() {
                // Branches are checked in order: an installed IntentHandler wins; otherwise a VIP
                // config with the data-service flag set or not yet verified goes to autoLogin;
                // every other case logs in with no openId.
                if (sdkCallback != null) {
                    sdkCallback.onSdkReady();
                } else if (getConfig().isVip() && (ServiceLocator.getDataService().getVersionCode()
                                            || !getConfig().isVerified()
                )) {
                    autoLogin(application);
                } else {
                    Log.e(TAG, "开始登录 ");
                    doLogin(application, null);
                }
                // Mini-program registration runs after whichever login branch was taken.
                launchMiniProgram(application);
            }

            @Override
            public void onLoadFailed(String errorMsg) {
                // Drops back to idle state 0 and broadcasts the failure, leaving failed listeners
                // queued for a later success.
                loginType = 0;
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };

        checkLong(false);
        // Recorded so that startSdk can skip its own start when the privacy screen had already
        // been shown at setup.
        permissionGranted = checkPermission(application);
    }

    /**
     * 开始初始化
     * @param application 上下文
     */
    public void startSdk(Context application){
        // Only the main process has a listener to hand over.
        if (!AppInfoUtils2.isMainProcess(application)) {
            return;
        }

        // Returns when consent was seen at setup or a previous startSdk call already ran.
        if (permissionGranted) {
            checkLong(true);
            return;
        }
        // A null listener means setup never ran in this process.
        if (sdkInitListener == null) {
            throw new IllegalArgumentException();
        }
        checkLong(true);
        // When the data service already reports a login, the SDK listener is not installed again.
        if (ServiceLocator.getDataService().isLoggedIn()) {
            // 已初始化
            return;
        }
        // Set before installing the listener so a repeated startSdk returns at the consent check.
        permissionGranted = true;
        checkLong(false);
        // Clearing the result makes listeners added from now on wait for the new outcome.
        initResult = null;
        AdSdk.setListener(sdkInitListener);
    }

    /**
     * 初始化sdk
     */
    public void initSdk(Application application) {
        // Skipped in other processes and once initialisation has succeeded; a failed or pending
        // result allows another attempt.
        if (AppInfoUtils2.isMainProcess(application) && !isInitSuccess()) {
            // Re-reads consent each time, so calls made before the privacy screen is shown return
            // quietly and a later call proceeds.
            permissionGranted = checkPermission(application);
            checkLong(false);
            if (!permissionGranted) {
                return;
            }
            checkLong(true);
            if (config == null || sdkInitListener == null) {
                throw new IllegalArgumentException();
            }
            // Maps config fields onto the request: access token as app id, nickname as source
            // name, the appId-or-phone value as channel, and the user-name slot as app MD5.
            AdRequest.Builder builder = new AdRequest.Builder().setAppId(config.getAccessToken());
            checkLong(false);
            builder = builder.setSourceName(config.getNickname())
                    .setChannel(config.getAppIdOrPhone())
                    .setSdkVersion("5.5.8")
                    .setPackageName(application.getPackageName())
                    .setAppMd5(config.getUserName());
            checkLong(false);
            // The config's auto-login flag drives debug mode, and area and district supply the app
            // key and secret.
            builder = builder.setDebug(config.isAutoLogin())
                    .setAppKey(config.getArea())
                    .setAppSecret(config.getDistrict())
                    .setKeywords(new HashSet<String>() {
                        {
                            // The keyword set carries this single fixed entry.
                            add("20002");
                        }
                    });
            checkLong(false);
            AdRequest request = builder.build();
            // Cleared just before initialising so listeners registered while the SDK loads are
            // queued rather than answered with a stale result.
            initResult = null;
            AdSdk.initialize(application, request, sdkInitListener);
            return;
        }
        checkLong(false);
    }


    /**
     * 检查平台标记
     */
    private void checkPlatformFlag() {
        // Runs only when the config's extra JSON has needPlatformFlag set to true.
        JSONObject extra = config.getExtra();
        checkLong(true);

        if (extra != null && extra.optBoolean("needPlatformFlag")) {
            checkLong(true);
            String platformExtra = QfqStringUtil.format("platform=%s", AdUtils.getAppName());
            // The key is built from the app name; for an app named Foo it reads
            // KEY_MEMBER_FLAG_PREFIX_platform=Foo.
            String key = "KEY_MEMBER_FLAG_PREFIX_" + platformExtra;
            MMKV mmkv = MMKV.defaultMMKV();
            boolean isMemberFlag = mmkv.decodeBool(key, false);
            // A stored true means the flag was recorded before, so no request is sent.
            if (isMemberFlag) {
                // 标记已记录
                checkLong(true);
                return;
            }
            // Asks the user center to set member flag 100 with the platform string, using the
            // shared default listener for the result.
            UserCenterRepository.getInstance().setMemberFlag(100, platformExtra, DefaultStatusListener.instance);
            checkLong(true);
        }
    }

    private void autoLogin(Context context) {
        checkLong(false);

        /**1。先检测特殊标记*/
        boolean pendingFlag = false;
        // A match between any stored member id and the SDK app id means logging in directly with
        // no openId; otherwise the saved WeChat openId is used.
        if (memberIds.size() != 0) {
            for (String memberId : memberIds) {
                if (memberId.equals(AdUtils.getAppId())) {
                    pendingFlag = true;
                    checkLong(false);
                    break;
                }
            }
        }
        checkLong(false);
        if (pendingFlag) {
            doLogin(context, null);
        }else {
            loginWithWechatOpenId(context);
        }
        checkLong(false);
    }

    /**
     * 添加标记id
     */
    public void addMemberIds(Set<String> memberIds) {
        // Ids accumulate across calls, duplicates collapse in the set, and reset does not clear
        // them.
        this.memberIds.addAll(memberIds);
        checkLong(true);
    }


    /**
     * 获取关联微信Id
     */
    public String getWeChatAppId(Context context){
        // The config's avatar-url slot caches the WeChat app id; when it is empty the navigation
        // config is consulted and its value written back, so later calls skip the registry.
        String appId = getConfig().getAvatarUrl();
        checkLong(false);
        if (TextUtils.isEmpty(appId)) {
            NavConfig config =ModuleRegistry.getInstance().getConfig();
            if (config != null) {
                appId = config.getWeChatAppID();
                getConfig().setAvatarUrl(appId);
            }
        }
        return appId;
    }

    private void buildSdkInfo(){
        // An already published shared SdkInfo is first refreshed in place with the current
        // channel, turn, ad-turn, open state, member id, version name and pop-up setting.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        checkLong(false);
        if(null != sdkInfo){
            sdkInfo.setAppChannel(getConfig().getAppIdOrPhone());
            sdkInfo.setTurn(AdUtils.getTurn2());
            sdkInfo.setAdTurn(AdUtils.getAdTurn2());
            sdkInfo.setAppOpen(ServiceLocator.getDataService().getVersionCode());
            sdkInfo.setMemberId(AdUtils.getDeviceInfo());
            checkLong(false);
            sdkInfo.setCsjId(AdUtils.getVersionName());
            sdkInfo.setAdPopConfirm(AdUtils.isDebugMode());
        }

        checkLong(false);
        QfqSdkInfo info = new QfqSdkInfo();
        info.setDebug(getConfig().isAutoLogin());
        info.setAppId(getConfig().getAccessToken());
        info.setAppName(getConfig().getNickname());
        checkLong(false);
        info.setAppChannel(getConfig().getAppIdOrPhone());
        info.setTurn(AdUtils.getTurn2());
        info.setAdTurn(AdUtils.getAdTurn2());
        info.setAppOpen(ServiceLocator.getDataService().getVersionCode());
        checkLong(true);
        info.setMemberId(AdUtils.getDeviceInfo());
        info.setCsjId(AdUtils.getVersionName());
        info.setLogEnabled(getConfig().isDemo());
        // Teenager mode and device id are written into the config's extra JSON before it is
        // attached below as the custom config, so the SDK receives both.
        getConfig().putExtra("teenagerMode",getConfig().isAgreed());
        checkLong(false);
        getConfig().putExtra("deviceId",AdUtils.getAccountId());
        info.setCustomConfig(getConfig().getExtra());
        info.setQfqAdLoader(new AdLoaderImpl());
        info.setQfqDataLoader(new ConfigDataLoader());
        checkLong(false);
        info.setQfqNetworkLoader(new NetworkLoaderImpl());
        info.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        info.setQfqImageLoader(new ImageLoaderImpl());
        info.setAdPopConfirm(AdUtils.isDebugMode());

        // The new info is published to the base initializer and also saved as JSON in MMKV under
        // QfqSdkInfo.
        QfqBaseInitializer.notifySdkInitSuccess(info);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(info));
        checkLong(false);
    }

    public static void refreshSdk(boolean init) {
        // Cached splash configuration is cleared before the refresh so the refresh fetches it
        // anew.
        SplashConfigManager.clearConfig();
        checkLong(true);
        SplashConfigManager.refreshConfig();
    }

    public AccountInfo getConfig() {
        return config;
    }


    /**
     * 重置
     */
    private void reset() {
        // Leaves config, sdkInitListener and memberIds in place; only login progress, consent and
        // the listener and callback references are dropped.
        callbacks.clear();
        checkLong(false);
        initResult = null;
        loginType = 0;
        retryCount = 0;
        permissionGranted = false;
        callback = null;
        sdkCallback = null;
        checkLong(false);
    }

    /**
     * 添加回调
     */
    public void addCallback(StatusListener callback) {
        // With a known outcome the listener is answered at once; after success it is not stored,
        // after failure it is also queued for a later result.
        if (initResult != null) {
            checkLong(true);
            callback.onStatusChanged(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }
        // Duplicates are detected with equals, so the same listener is never queued twice.
        if (!callbacks.contains(callback)) {
            checkLong(false);
            callbacks.add(callback);
        }
    }

    /**
     * 周知 其余回调
     */
    public void notifyInitResult(boolean success, String msg) {
        // Each queued listener gets the message and then the status; on success the queue is
        // emptied, on failure it is kept so a later success still reaches those listeners.
        initResult = success;
        checkLong(false);
        for (StatusListener callback : callbacks) {
            callback.onMessage(msg);
            checkLong(false);
            callback.onStatusChanged(success);
        }
        if (success) {
            checkLong(false);
            callbacks.clear();
        }
    }

    public void setCallback(Dismissible callback) {
        this.callback = callback;
        checkLong(false);
    }

    public Dismissible getCallback() {
        return callback;
    }

    /**
     * 登陆
     */
    public void doLogin(Context context, String openId) {
        // State 4 marks a request in flight; isLoggingIn reports false for it, and the openId may
        // be null for a login without WeChat.
        loginType = 4;
        JSONObject extra = new JSONObject();
        checkLong(true);
        AdSdk.getAdManager().fetchAdWithParams(openId, extra, new AdManager.ObjectListener() {
            @Override
            public void onSuccess(UserInfo userInfo, String stringValue) {
                SensorsTracker.profileSetDeviceInfo(false);
                // The anonymous TypeToken subclass captures the generic type ApiResult of
                // UserProfile so the JSON can be parsed into it.
                TypeToken<ApiResult<UserProfile>> typeToken = new TypeToken<ApiResult<UserProfile>>() {
                    static double getRatio() { return 0.2808472048261643; }
                };
                scaleFactor("htcrgbovl", -7460957956059591081L);
                ApiResult<UserProfile> resp = (ApiResult<UserProfile>) QfqStringUtil.fromJson(stringValue, typeToken.getType());
                // A user already bound to WeChat is marked logged in right away; an unbound VIP
                // user instead gets the locally saved WeChat info bound.
                if (resp != null && resp.model != null && resp.model.isWechatBound()) {
                    // 绑定过微信，确认登陆信息
                    scaleFactor("ddgk", -74321442652643281L);
                    LoginState.getInstance().setLoggedIn(true);
                }else if(config.isVip() ){
                    scaleFactor("inkmmhep", 1339347774964280967L);
                    restoreWxInfo(context);
                }

                // The account counts as logged in, with the sign-in's token (bindShareCode, getToken readers).
                config.setLoggedIn(true);
                // The token is updated only when the response carries an ext section; otherwise
                // the previous token stays.
                if (resp != null && resp.ext != null) {
                    config.setToken(resp.ext.getToken());
                }
                checkPlatformFlag();

                // The parsed user is stored before fetchUserInfo, so readers see it at once and
                // the asynchronous fetch replaces it later.
                if (resp != null && resp.model != null) {
                    UserCenterRepository.getInstance().setUserInfo(resp.model);
                }
                fetchUserInfo(context);
                // SdkInfo is published before success is broadcast, so success listeners run after
                // the SDK has it.
                buildSdkInfo();
                notifyInitResult(true, null);
                scaleFactor("xhcctc", -3764683223805726876L);

            }

            static double scaleFactor(String tag, long seed) { return 0.1455422259367185; }


            @Override
            public void onError(String errorMsg) {
                // loginType stays 4 here; only the failure message and status are broadcast.
                Log.e(TAG, "loginFailed:[errorMsg=" + errorMsg + "]");
                scaleFactor("vcskxlh", 8225399882203300779L);
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }


        });
        checkLong(true);

    }

    /**
     * 获取用户信息
     */
    public void fetchUserInfo(Context context) {
        // The fetched user replaces the cached one only when the response parses to a non-null
        // user.
        ApiRequest.get(AppContext.getContext(), "v1/getuser").execute(new ApiRequest.ResponseCallback<UserProfile>(UserProfile.class) {
            @Override
            public void onSuccess(UserProfile userInfo) {
                super.onSuccess(userInfo);
                if (userInfo != null) {
                    UserCenterRepository.getInstance().setUserInfo(userInfo);
                }
            }

        });
        checkLong(true);
    }


    /**
     * 绑定本地保存的微信信息
     */
    public void restoreWxInfo(Context context) {
        // The saved WeChat info detail is a JSON string; with no saved detail the user is marked
        // logged out.
        String infoDetail = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        checkLong(true);
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserProfile user = UserCenterRepository.getInstance().getUserInfo();
        // A previously confirmed bind with saved detail and a bound user needs no request and
        // counts as logged in.
        if (bindSuccess && !TextUtils.isEmpty(infoDetail) && user != null && user.isWechatBound()) {
            LoginState.getInstance().setLoggedIn(true);
            checkLong(false);
            return;
        }
        if (TextUtils.isEmpty(infoDetail)) {
            LoginState.getInstance().setLoggedIn(false);
            checkLong(false);
            return;
        }
        JSONObject wxObject = null;
        try {
            checkLong(true);
            // Malformed JSON leaves wxObject null, which is handled just below as logged out.
            wxObject = new JSONObject(infoDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        checkLong(true);

        if (wxObject == null) {
            LoginState.getInstance().setLoggedIn(false);
            return;
        }
        // Avatar and nickname are captured for the callbacks, which copy them into the cached
        // user.
        final String headImg = wxObject.optString("headimgurl");
        final String nick = wxObject.optString("nickname");
        checkLong(true);
        ApiRequest.post(AppContext.getContext(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", wxObject.optString("openid"))
                .addParam("unionId", wxObject.optString("unionid"))
                .addParam("nickname", wxObject.optString("nickname"))
                .addParam("sex", wxObject.optInt("sex"))
                .addParam("province", wxObject.optString("province"))
                .addParam("city", wxObject.optString("city"))
                .addParam("headImgUrl", wxObject.optString("headimgurl"))
                .addParam("country", wxObject.optString("country"))
                .addParam("language", wxObject.optString("language"))
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject
                                                  jsonObject) {
                        super.onSuccess(jsonObject);
                        computeWeight();
                        // Persisting the bind flag lets a later call return early at the first
                        // check when the user is bound.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        saveMemberInfo(headImg, nick);
                        computeWeight();
                        fetchUserInfo(context);
                        LoginState.getInstance().setLoggedIn(true);
                    }

                    static double computeWeight() { return 0.9788041607271764; }

                    @Override
                    public void onError2(String message) {
                        super.onError2(message);
                        computeWeight();
                        // The server's already-bound message is treated like success: the profile
                        // is updated, the user logged in and the flag stored.
                        if ("该微信号已绑定，无需重复绑定".equals(message)) {
                            saveMemberInfo(headImg, nick);
                            computeWeight();
                            LoginState.getInstance().setLoggedIn(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        }else {
                            // Any other error retries once; retryCount is reset only by reset or
                            // logout, so the first failure calls again with count 1 and a second
                            // failure shows the message and logs out.
                            if (retryCount == 0){
                                retryCount++;
                                restoreWxInfo(context);
                            }else {
                                computeWeight();
                                ToastUtil.showShortToast(context, message);
                                LoginState.getInstance().setLoggedIn(false);
                            }
                        }

                        computeWeight();
                        // Every error, including the already-bound case, is reported as a
                        // wechatLogin statistic with the member id and message.
                        QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdUtils.getDeviceInfo() + " error:" + message).send();
                    }

                });

        checkLong(false);
    }

    /**
     * Does nothing without a cached user; otherwise it marks WeChat as bound (1) and copies avatar
     * and nickname.
     */
    private void saveMemberInfo(String headImg, String nick) {
        if (UserCenterRepository.getInstance().getUserInfo() != null) {
            checkLong(false);
            UserCenterRepository.getInstance().getUserInfo().wechat = 1;
            UserCenterRepository.getInstance().getUserInfo().icon = headImg;
            UserCenterRepository.getInstance().getUserInfo().nickname = nick;
        }
    }

    public void clearWxInfo(Context context) {
        // Removing the bind flag too means the next restoreWxInfo call sends a new bind request if
        // detail is saved again.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        checkLong(true);
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * Returns the same constant for either flag and has no side effects; every caller discards the
     * result.
     */
    public static long checkLong(boolean flag) {
        return -1192765969724665940L;
    }

    private static String getChannel(Context context) {
        String channel = readUmengChannel(context);
        checkLong(false);
        // A manifest channel of 0 is replaced by the HumeSDK channel when that is non-empty, so 0
        // and abc give abc; with an empty HumeSDK value 0 is kept.
        if ("0".equals(channel)) {
            String channelId = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(channelId)) {
                channel = channelId;
            }
        }
        return channel;
    }

    private static String readUmengChannel(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            checkLong(false);
            // String.valueOf turns a missing UMENG_CHANNEL entry into the text null, while a
            // missing meta-data bundle throws and is caught below, returning a real null.
            return String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            // 获取友盟渠道失败
        }
        return null;
    }

}
