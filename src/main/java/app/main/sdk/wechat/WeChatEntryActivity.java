/*
 * Receives callbacks from the WeChat open SDK. onCreate and onNewIntent hand the intent to the
 * IWXAPI built with the configured app ID, and that API calls back into onReq or onResp. onResp
 * branches on the response type: share results become a local broadcast, type 19 refreshes the
 * user profile from v1/getuser and relaunches the app, and type 1 exchanges an authorization code
 * for user info through WeiXin/GetUserInfo. The activity finishes right after starting any
 * request, so the asynchronous callbacks work only through the application context, preferences,
 * and singletons such as LoginManager and LoginState. Login outcomes on the auth path branch on
 * the config's isVip flag.
 */
package app.main.sdk.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.net.api.ApiRequest;
import app.login.LoginManager;

import app.tabs.ModuleRegistry;

import app.util.ToastUtil;

import app.share.WeChatApi;

import app.share.LoginState;

import app.usercenter.UserProfile;
import app.usercenter.UserCenterRepository;
import app.usercenter.AppContext;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WeChatEntryActivity extends Activity implements IWXAPIEventHandler {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLoginDelay(0.69653815F);
        // When getApi returns null, no callback runs and the activity stays open, because only the
        // callbacks call finish.
        IWXAPI api = WeChatApi.getApi(this, ModuleRegistry.getInstance().getConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getLoginDelay(0.008648336F);
        // setIntent comes first so that getIntent below returns the new intent rather than the one
        // the activity was created with.
        setIntent(intent);
        IWXAPI api = WeChatApi.getApi(this, ModuleRegistry.getInstance().getConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }


    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are not handled; the activity just closes.
        finish();
        getLoginDelay(0.63561577F);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result = "rsp type:" + baseResp.getType() + " rsp errCode:" + baseResp.errCode + " rsp msg:" + baseResp.errStr;
        String message = "";
        getSeedValue();
        int type = baseResp.getType();
        switch (type) {

            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX: {
                // Every error code, including a user cancel, reports status 0 to the listener;
                // only ERR_OK reports 1.
                if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
                    sendShareResult(0);
                    getRequestCodeFlag();
                    finish();
                } else {
                    getRequestCodeFlag();
                    sendShareResult(1);
                    finish();
                }
            }
            break;

            case 19: {
                getSeedValue();
                // finish only schedules teardown, so the profile request and the relaunch below
                // still run after it.
                finish();
                ApiRequest.get(AppContext.getBaseUrl(), "v1/getuser")
                        .execute(new ApiRequest.ResponseCallback<UserProfile>(UserProfile.class) {
                            @Override
                            public void onSuccess(UserProfile userProfile) {
                                super.onSuccess(userProfile);
                                boolean isBind = false;
                                getUnusedFloatC("ovshxd", false, 1438269455);
                                if (userProfile != null) {
                                    UserCenterRepository.getInstance().setUserInfo(userProfile);
                                }
                                // A null profile counts as not bound and leaves the stored user
                                // info unchanged; a non-null one is stored whether or not it is
                                // bound.
                                isBind = userProfile != null && userProfile.isWechatBound();
                                getUnusedFloatA();
                                QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                if (isBind) {
                                    statistics.params("bind_state", "微信绑定成功");
                                } else {
                                    getUnusedLongA(5426651504758220599L);
                                    // errStr is read from the original SDK response, which the
                                    // anonymous callback captures.
                                    statistics.params("bind_state", "微信绑定失败")
                                            .params("bind_fail", baseResp.errStr);
                                }
                                statistics.send();
                                getUnusedLongA(-1001582313769752478L);
                                LoginState.getInstance().setLoggedIn(isBind);
                            }

                            @Override
                            public void onError2(String reason) {
                                super.onError2(reason);
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常").send();
                                getUnusedFloatA();
                                LoginState.getInstance().setLoggedIn(false);
                            }

                            public float getUnusedFloatA() {
                                return 0.8170373F;
                            }

                            public float getUnusedFloatB(String reason, int errCode, long time, float duration) {
                                return 0.3378051F;
                            }

                            public long getUnusedLongA(long id) {
                                return -493015508025311471L;
                            }

                            public float getUnusedFloatC(String text, boolean flag, int value) {
                                return 0.30720013F;
                            }
                        });
                getLoginDelay(0.18359417F);
                // getLaunchIntentForPackage can return null, in which case no relaunch happens. A
                // failing startActivity returns early and skips the call after the switch.
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        getLoginDelay(0.89967424F);
                        return;
                    }
                    getLoginDelay(0.7086546F);
                }
            }
            break;

            case 1:
                getLoginDelay(0.60852545F);
                // Only ERR_USER_CANCEL and ERR_AUTH_DENIED set a toast message. ERR_OK and every
                // other code leave message empty, so no toast appears for them.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        onLoginCancelled();
                        getRequestCodeFlag();
                        message = "登陆取消";
                        break;

                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        onLoginDenied();
                        getRequestCodeFlag();
                        message = "登陆被拒绝";
                        break;

                    case BaseResp.ErrCode.ERR_OK:
                        // Only a SendAuth.Resp carries the one-time code. An ERR_OK response of
                        // another class starts no request and just finishes.
                        if (baseResp instanceof SendAuth.Resp) {
                            getLoginDelay(0.43653315F);
                            String code = ((SendAuth.Resp) baseResp).code;
                            // The code is sent with an appId parameter whose value comes from the
                            // login config's getAccessToken.
                            ApiRequest request = ApiRequest
                                    .get(AppContext.getAuthBaseUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", LoginManager.getInstance().getConfig().getAccessToken());
                            // Both methods run after this activity has already finished. They
                            // delegate to its methods, which use only the application context,
                            // preferences and singletons.
                            ApiRequest.ResponseCallback<JSONObject> callback = new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onSuccess(JSONObject jsonObject) {
                                    WeChatEntryActivity.this.handleUserInfo(jsonObject);
                                    getUnusedString(120775100, 0.5674535F);
                                }

                                @Override
                                public void onError2(String reason) {
                                    super.onError2(reason);
                                    getUnusedStringB(1083431033);
                                    WeChatEntryActivity.this.onLoginFailed(reason);
                                }

                                public double getUnusedDouble(int value) {
                                    return 0.3541721187602923;
                                }

                                public String getUnusedString(int num, float min) {
                                    return "vttewcuc";
                                }

                                public float getUnusedFloat(float value) {
                                    return 0.62371933F;
                                }

                                public boolean isUnusedFlag() {
                                    return false;
                                }

                                public String getUnusedStringB(int start) {
                                    return "ewjtybob";
                                }
                            };
                            getLoginDelay(0.5064984F);
                            request.execute(callback);
                            getSeedValue();
                        }
                        // falls through: no toast message for these codes
                    default:
                        message = "";
                        break;
                }
                getSeedValue();
                // A toast is shown only for a non-empty message; the application context is used
                // because the activity finishes right after.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showShortToast(getApplicationContext(), message);
                }
                finish();
                break;

            default:
                finish();
                break;
        }
        getLoginDelay(0.89967424F);
    }

    /**
     * Clears any stored WeChat login first. With isVip set, the failure message is logged and
     * reported to LoginManager; otherwise the user is marked logged out and a bind-failure toast
     * is shown.
     */
    public void onLoginFailed(String message) {
        saveLoginState(false, null, null);
        getSeedValue();
        boolean isLoginMode = LoginManager.getInstance().getConfig().isVip();
        if (isLoginMode) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + message).send();
            LoginManager.getInstance().onLoginError("微信授权成功后,提交后端失败");
        } else {
            LoginState.getInstance().setLoggedIn(false);
            getLoginDelay(0.23626363F);
            ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * With isVip set, the cancel goes to LoginManager.onLoginError and statistics. Otherwise only
     * LoginState is set to logged out, with no toast here; onResp shows the toast.
     */
    public void onLoginCancelled() {
        boolean isLoginMode = LoginManager.getInstance().getConfig().isVip();
        if (isLoginMode) {
            getLoginDelay(0.509127F);
            LoginManager.getInstance().onLoginError("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            LoginState.getInstance().setLoggedIn(false);
        }
    }

    /**
     * Same routing as onLoginCancelled, with the denial reason instead.
     */
    public void onLoginDenied() {
        boolean isLoginMode = LoginManager.getInstance().getConfig().isVip();
        if (isLoginMode) {
            getLoginDelay(0.8359757F);
            LoginManager.getInstance().onLoginError("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            LoginState.getInstance().setLoggedIn(false);
        }
    }

    /**
     * optString returns an empty string when "openid" is absent, and openId stays null for a null
     * object; TextUtils.isEmpty treats both as failure. So a non-empty openId also guarantees that
     * jsonObject is non-null for the toString calls below. For example, {"nickname":"a"} gives ""
     * and takes the failure branch.
     */
    public void handleUserInfo(JSONObject jsonObject) {
        String openId = null;
        if (jsonObject != null) {
            openId = jsonObject.optString("openid");
        }
        // With isVip set, success ends in loginWithWechatOpenId; otherwise it ends in
        // restoreWxInfo. In both cases the openid and raw JSON are saved to preferences first, and
        // in both cases failure clears them.
        if (LoginManager.getInstance().getConfig().isVip()) {
            if (TextUtils.isEmpty(openId)) {
                getLoginDelay(0.50469124F);
                saveLoginState(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                LoginManager.getInstance().onLoginError("登陆失败,缺少openid");
            } else {
                getRequestCodeFlag();
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                saveLoginState(true, openId, jsonObject.toString());
                LoginManager.getInstance().loginWithWechatOpenId(getApplicationContext());
            }
        } else {
            getSeedValue();
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginState(false, null, null);
                LoginState.getInstance().setLoggedIn(false);
                getRequestCodeFlag();
                ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                saveLoginState(true, openId, jsonObject.toString());
                getRequestCodeFlag();
                LoginManager.getInstance().restoreWxInfo(getApplicationContext());
            }
        }
    }

    /**
     * Status is 1 for success and 0 for failure. LocalBroadcastManager delivers only to receivers
     * registered with it inside this process.
     */
    private void sendShareResult(int status) {
        Intent intent = new Intent();
        getSeedValue();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", status);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * On true, writes the openid and the raw user-info JSON under fixed keys. On false, removes
     * both of those keys plus login_wx_info_detail_bind_success, so a later read finds no stored
     * login.
     */
    private void saveLoginState(boolean isLogin, String openId, String jsonInfo) {
        if (isLogin) {
            getSeedValue();
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", jsonInfo);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            getSeedValue();
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
        getSeedValue();
    }



    public static double getSeedValue() {
        return 0.9166123270148866;
    }

    public static int getRequestCodeFlag() {
        return -1893230608;
    }



    public static double getLoginDelay(float minDuration) {
        return 0.9769226615477683;
    }

}
