/*
 * Starts WeChat and Alipay sign-in or binding and reports the outcome through LoginResultCallback.
 * login picks a flow by numeric type, while loginWithPlatform picks by platform name after
 * fetching remote config, which chooses between the bind page and the direct flows. WeChat flows
 * first pass checkWechatBound, then hand off to the WeChat app or mini program and report success
 * at once. Alipay flows wait for the auth manager's result, which on success marks the cached user
 * as Alipay-bound and refreshes user info.
 */
package app.login2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.web.login.bind.ui.page.BindPage;

import app.login.LoginManager;

import app.share.WeChatApi;

import app.usercenter.UserCenterRepository;

import security.ToastHelper;

import auth.AlipayAuthManager;

import sdk.core.LoginModule;
import sdk.core.LoginUtil;
import sdk.core.ServiceManager;

import vch.qqf.common.QfqStatistics;

/**
 * 第三方登录（微信、支付宝）
 */
public class ThirdPartyLogin implements LoginModule {
    
    @Override
    public String getName() {
        return LoginUtil.getClassName(this);
    }
    
    @Override
    public String getVersion() {
        return "1.0.0";
    }
    
    
    /**
     * 登录结果回调
     */
    private void onLoginResult(int loginType, LoginResultCallback callback, boolean success, String result) {
        logBindResult(success, result);
        
        // Only type 2 marks the user as Alipay-bound; the callback hears the outcome for every
        // type.
        if (2 == loginType) {
            markAlipayBound(success);
        }
        if (callback != null) {
            callback.onLoginResult(success, result);
        }
    }
    
    /**
     * 绑定成功后标记用户信息并刷新
     */
    private void markAlipayBound(boolean success) {
        // Skipped when no user info is cached; otherwise the cached object is changed in place
        // before the refresh fetches new info.
        if (success && UserCenterRepository.getInstance().getUserInfo() != null) {
            UserCenterRepository.getInstance().getUserInfo().alipay = 1;
            LoginManager.getInstance().fetchUserInfo(null);
        }
    }
    
    private void logBindResult(boolean success, String result) {
        getName();
        if (!success) {
            String message = "第三方授权绑定失败原因:" + result;
        }
    }
    
    @Override
    public void login(Activity activity, int loginType, final LoginResultCallback callback) {
        // Types 1, 3 and 10 are WeChat (3 and 10 through the mini program), 2 is Alipay, and any
        // other type goes to the auth manager's generic flow with the type passed through.
        switch (loginType) {
            case 1:
            case 3:
            case 10:
                //微信登录
                String weChatAppId = LoginManager.getInstance().getWeChatAppId(activity);
                // A failed check has already reported failure to the callback, so nothing more is
                // done here.
                if (checkWechatBound(activity, weChatAppId, callback)) {
                    if (loginType == 10 || loginType == 3) { // 微信小程序登录
                        loginByMiniProgram(activity, weChatAppId, callback);
                    } else {
                        loginByWechatApp(activity, weChatAppId, callback);
                    }
                }
                break;
            case 2:
                //支付宝登录
                loginByAlipay(activity, callback);
                break;
            default:
                AlipayAuthManager.getInstance().startAuthFlow(activity, ServiceManager.getInstance().getConfig().getKey(),
                        loginType, (success, result) -> onLoginResult(loginType, callback, success, result));
        }

    }
    
    
    public boolean checkWechatBound(Context mContext, String wechatAppId, final LoginResultCallback callback) {
        // Each failure sends a statistics event and a failure result, then returns false so
        // callers stop.
        if (TextUtils.isEmpty(wechatAppId)) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            if (callback != null) {
                callback.onLoginResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        if (WeChatApi.getApi(mContext, wechatAppId) == null) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            if (callback != null) {
                callback.onLoginResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        return true;
    }
    
    public void loginByMiniProgram(Activity mContext, String wechatAppId, final LoginResultCallback callback) {
        ToastHelper.show("打开微信小程序中");
        try {
            // The name is URL-encoded so characters such as & or = cannot break the query string
            // of the page path.
            WeChatApi.launchMiniProgram(mContext, wechatAppId, "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserCenterRepository.getInstance().getCurrencyName(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Success is reported as soon as the launch is requested, not after the user finishes in
        // WeChat.
        if (callback != null) {
            callback.onLoginResult(true, null);
        }
    }
    
    
    public void loginByWechatApp(Activity mContext, String wechatAppId, final LoginResultCallback callback) {
        WeChatApi.login(mContext, wechatAppId);
        if (callback != null) {
            callback.onLoginResult(true, null);
        }
    }
    
    @Override
    public void loginWithPlatform(final Activity activity, String platform, final LoginResultCallback callback) {
        // Rejecting null here also keeps the later switch on platform from throwing.
        if (TextUtils.isEmpty(platform)) {
            if (callback != null) {
                callback.onLoginResult(false, "请输入绑定平台");
            }
            return;
        }
        
        final String wechatAppId = LoginManager.getInstance().getWeChatAppId(activity);
        // Only the WeChat platforms need the app ID and client check; alipay and unknown names go
        // straight to the config fetch.
        if ("wechat".equals(platform) || "xcx".equals(platform)) {
            if (!checkWechatBound(activity, wechatAppId, callback)) {
                return;
            }
        }
        
        // The config arrives through a callback, so the result may be reported after this method
        // returns.
        ServiceManager
                .getConfigModule()
                .fetchConfig(json -> dispatchLogin(activity, platform, callback, wechatAppId, json));
    }
    
    /**
     * 根据配置分发登录逻辑
     */
    private void dispatchLogin(Activity activity,
                               String platform,
                               LoginResultCallback callback,
                               String wechatAppId,
                               org.json.JSONObject configJson) {
        // A null config or a missing or false wechartLoginWin flag sends every platform, unknown
        // ones included, to the bind page.
        boolean useWechatMini = configJson != null && configJson.optBoolean("wechartLoginWin");
        if (!useWechatMini) {
            BindPage.start(activity, platform, (success, result) -> {
                if (callback != null) {
                    callback.onLoginResult(success, result);
                }
            });
            return;
        }
        
        switch (platform) {
            case "wechat": // 微信登录
                loginByWechatApp(activity, wechatAppId, callback);
                break;
            case "alipay": // 支付宝登录
                loginByAlipay(activity, callback);
                break;
            case "xcx": // 微信小程序登录
                loginByMiniProgram(activity, wechatAppId, callback);
                break;
            default:
                if (callback != null) {
                    callback.onLoginResult(false, "不支持平台");
                }
                break;
        }
    }
    
    /**
     * 支付宝登录
     */
    public void loginByAlipay(Activity activity, LoginResultCallback callback) {
        AlipayAuthManager.getInstance().showPermissionDialog(activity, ServiceManager.getInstance().getConfig().getKey(), 2, (success, result) -> {
            finishLogin(callback, success, result);
        });
    }
    
    /**
     * Same steps as onLoginResult for type 2: log, mark the user Alipay-bound on success, then
     * notify.
     */
    private void finishLogin(LoginResultCallback callback, boolean success, String result) {
        logBindResult(success, result);
        
        markAlipayBound(success);
        if (callback != null) {
            callback.onLoginResult(success, result);
        }
    }
}
