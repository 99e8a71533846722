/*
 * Obtains an Alipay authorization code through one of two flows, posts it to the backend's
 * Share/BindAlipay endpoint, and reports the outcome through the stored listener. Both entry
 * points first fetch appId and pid through AlipayPrivateKeyGet when appId is empty, then call
 * themselves again, with useAppIdFlow recording which one to return to. showPermissionDialog
 * builds a sorted, URL-encoded parameter string, has the server sign it, runs AuthTask.authV2 on a
 * new thread, and parses the result map on a main-looper Handler. startAuthFlow opens an auth URL
 * through AuthLauncher and reads the code from the result Bundle. onPermissionConfigured must run
 * first, because each network step logs and returns without calling the listener while sdkInfo or
 * its loader is null.
 */
package auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import openauth.AuthLauncher;

import app.permission.PermissionManager;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权处理类
 */
public class AlipayAuthHandler implements PermissionManager {

    private final String tag = AlipayAuthHandler.class.getSimpleName();
    /**
     * Set by onPermissionConfigured; supplies the network loader, the app id sent for signing, and
     * the debug flag that picks the backend host.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Listener for the current flow; finishCallback clears it after one call, so each flow reports
     * at most once.
     */
    private PermissionResultListener callback;
    /**
     * Tells showRationale which entry point to resume once appId arrives: true resumes the signed
     * AuthTask flow, false resumes the AuthLauncher flow.
     */
    private boolean useAppIdFlow;

    /**
     * pid and appId come from the AlipayPrivateKeyGet response; once appId is non-empty, later
     * calls skip that request.
     */
    private String pid;
    private String appId;
    /**
     * Sorted parameter string; startZfbAuth2 builds it, the sign response appends "&sign=…", and
     * the background runnable reads the final value.
     */
    private String orderInfo;
    /**
     * Static and replaced on each startZfbAuth2 call; the auth runnable posts its result map to
     * whichever instance is current.
     */
    private static Handler handler;
    private static Runnable authRunnable;

    /**
     * Sends the auth code as {"code": …} to Share/BindAlipay; status 0 reports success, and any
     * other status reports failure with the server's message.
     */
    private void bindAlipay2(final Activity activity, String authCode) {
        if (sdkInfo == null) {
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String message) {
                Log.e(tag, "bindAlipay 支付宝授权失败: " + message);
                finishCallback(false, "绑定支付宝失败！");
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    if (jsonObject != null) {
                        // If the listener was already cleared, the response is ignored.
                        if (callback != null) {
                            int status = jsonObject.optInt("status");
                            if (status == 0) {
                                finishCallback(true, "支付宝绑定成功");
                            } else {
                                // For example, status 3 with msg "x" produces the message "3：x".
                                finishCallback(false, status + "：" + jsonObject.optString("msg"));
                            }
                        }
                    } else {
                        // A null body is treated like a network error with an empty message.
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });
    }

    public AlipayAuthHandler() {
    }

    /**
     * 支付宝授权
     *
     * @param activity          上下文activity
     * @param thirdAppId        第三方应用Id
     * @param permissionType    授权类型
     * @param permissionCallback 授权回调
     */
    @Override
    public void showPermissionDialog(Activity activity, String thirdAppId, int permissionType, PermissionResultListener permissionCallback) {
        // The flag is set before showRationale runs, so its response calls this method again, and
        // with appId now filled in, that call takes the else branch.
        useAppIdFlow = true;
        callback = permissionCallback;
        if (TextUtils.isEmpty(appId)) {
            showRationale(activity, thirdAppId, permissionType);
        } else {
            startZfbAuth2(activity, permissionCallback);
        }
    }

    /**
     * 获取第三方应用ID
     * @param activity      上下文activity
     * @param thirdAppId    第三方应用Id
     * @param permissionType 授权类型
     */
    @Override
    public void showRationale(final Activity activity, final String thirdAppId, final int permissionType) {
        if (sdkInfo == null) {
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }

        // With appId already set, the method does nothing at all.
        if (TextUtils.isEmpty(appId)) { //获取appId
            JSONObject jsonObject = new JSONObject();
            try {
                // "_appid" here carries the third-party id passed by the caller, not sdkInfo's app
                // id.
                jsonObject.put("_appid", thirdAppId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onErrorResponse(String message) {
                    Log.e(tag, "getThirdAppId 支付宝授权失败：" + message);
                    finishCallback(false, "获取支付宝平台应用id失败");
                }

                @Override
                public void onResponse(JSONObject jsonObject) {
                    try {
                        if (jsonObject != null) {
                            if (jsonObject.optInt("status") == 0) {
                                // If "model" is missing, optJSONObject returns null and the next
                                // line throws; the catch below turns that into a failure report.
                                JSONObject model = jsonObject.optJSONObject("model");
                                appId = model.optString("aliPayId");
                                pid = model.optString("pid");
                                if (!TextUtils.isEmpty(appId)) {
                                    // Resumes whichever entry point started the fetch, passing the
                                    // stored listener along.
                                    if (useAppIdFlow) {
                                        showPermissionDialog(activity, thirdAppId, permissionType, callback);
                                    } else {
                                        startAuthFlow(activity, thirdAppId, permissionType, callback);
                                    }
                                } else {
                                    Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                    finishCallback(false, "支付宝平台应用id为空");
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } else {
                            onErrorResponse("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void onPermissionConfigured(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void startAuthFlow(Activity activity, String thirdAppId, int permissionType, PermissionResultListener permissionCallback) {
        // The flag is cleared so that, after an appId fetch, showRationale resumes this method
        // rather than showPermissionDialog.
        callback = permissionCallback;
        useAppIdFlow = false;
        if (TextUtils.isEmpty(appId)) {
            showRationale(activity, thirdAppId, permissionType);
        } else {
            HashMap<String, String> authInfo = new HashMap<>();
            // appId is concatenated into the query without encoding; AuthLauncher's result is
            // routed to onAlipayResult.
            authInfo.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init");
            String ref = "sample_alipay_" + thirdAppId;
            new AuthLauncher(activity).launch(ref, AuthLauncher.AuthType.AccountAuth, authInfo, (resultCode, resultMsg, resultData) ->
                    onAlipayResult(activity, resultCode, resultMsg, resultData), false);
        }
    }

    /**
     * 授权应用
     *
     * @param activity           上下文activity
     * @param permissionCallback 授权回调
     */
    public void startZfbAuth2(Activity activity, PermissionResultListener permissionCallback) {
        if (sdkInfo == null) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        // true selects sign_type RSA2 in the parameter map.
        Map<String, String> authParams = buildAuthParams(buildOrderNo(), true);
        // 拼接授权参数
        orderInfo = buildSignContent(authParams);

        // The unsigned parameter string goes to the server as "content"; "_appid" here is
        // sdkInfo's app id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("_appid", sdkInfo.getAppId());
            jsonObject.put("content", orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(tag, "请求参数：" + jsonObject.toString());

        // The server signs the content; only a non-empty "sign" in a status-0 response continues
        // the flow.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String message) {
                Log.e(tag, "getThirdAppId 支付宝签名为空：" + message);
                finishCallback(false, "获取支付宝签名为空");
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e(tag, "onResponse: sign" + jsonObject);
                try {
                    if (jsonObject != null) {
                        if (jsonObject.optInt("status") == 0) {
                            String sign = jsonObject.optJSONObject("model").optString("sign");
                            if (!TextUtils.isEmpty(sign)) {
                                // The sign is appended after the URL-encoded parameters and is not
                                // encoded itself.
                                orderInfo += ("&sign=" + sign);
                                Log.e(tag, "startZfbAuth()>> sign:" + orderInfo);
                                // authV2 blocks until the user finishes, so it runs on a new
                                // thread and hands its result map to the main-looper handler.
                                authRunnable = () -> {
                                    // 构造AuthTask 对象
                                    AuthTask authTask = new AuthTask(activity);
                                    // 调用授权接口，获取授权结果
                                    Map<String, String> result = authTask.authV2(orderInfo, true);

                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = result;
                                    // handler is assigned synchronously right after the request is
                                    // posted, while this runnable only starts from the response
                                    // callback.
                                    handler.sendMessage(msg);
                                };
                                Thread authThread = new Thread(authRunnable);
                                authThread.start();
                            } else {
                                Log.e(tag, " 支付宝授权失败：支付宝签名为空");
                                finishCallback(false, "支付宝签名为空");
                            }
                        } else {
                            onErrorResponse("");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });

        // Runs on the main looper, so finishCallback and bindAlipay2 are called on the main
        // thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) msg.obj;
                // resultStatus 为"9000"则代表授权成功
                String authResult = result.get("resultStatus");
                // An empty resultStatus ends the flow without calling the listener.
                if (!TextUtils.isEmpty(authResult)) {
                    String resultData = result.get("result");
                    // On 9000, the "result" string is split into key=value pairs and searched for
                    // result_code and auth_code.
                    if (authResult.equals("9000")) {
                        String authCode = "";

                        // 解析 auth code
                        String[] resultValue = splitAuthResult(resultData);
                        String resultValue0 = "";

                        // For example, "success=true&result_code=200&auth_code=abc;" loses its
                        // last character, splits into three pairs, and yields resultValue0 "200"
                        // and authCode "abc"; each value is the text after the first "=".
                        for (String value : resultValue
                        ) {
                            if (value.contains("result_code")) {
                                resultValue0 = value.split("=")[1];
                                continue;
                            }
                            if (value.contains("auth_code")) {
                                authCode = value.split("=")[1];
                            }
                        }

                        // Binding happens only when result_code is exactly "200".
                        if (resultValue0.equals("200")) {
                            //获取阿里授权码成功
                            bindAlipay2(activity, authCode);
                        } else {
                            //其他状态值则为授权失败
                            finishCallback(false, "系统异常");
                        }
                    } else {
                        // 6001 is reported as a user cancel; any other status gets the generic
                        // failure message.
                        if (authResult.equals("6001")) {
                            finishCallback(false, "用户中途取消");
                        } else {
                            // 其他状态值则为授权失败
                            finishCallback(false, "系统异常");
                        }
                    }
                }
            }
        };
    }

    /**
     * 获取订单编号
     *
     * @return 订单编号
     */
    private static String buildOrderNo() {
        // Example: the time "0315142530" plus the random int 123456789 gives
        // "0315142530123456789", cut to "031514253012345"; a negative int contributes its "-"
        // sign.
        return (new SimpleDateFormat("MMddHHmmss", Locale.getDefault()).format(new Date()) + new Random().nextInt()).substring(0, 15);
    }

    // 去掉结果末尾的一个字符后按 & 拆分
    private String[] splitAuthResult(String result) {
        String trimmed = result.substring(0, result.length() - 1);
        return trimmed.split("&");
    }

    /**
     * Sorts the keys in natural String order and joins the pairs as key=URL-encoded value with
     * "&", adding no trailing "&". For example, {pid:"2", app_id:"a b"} becomes
     * "app_id=a+b&pid=2".
     */
    private String buildSignContent(Map<String, String> authInfoMap) {
        List<String> keys = new ArrayList<>(authInfoMap.keySet());
        Collections.sort(keys);
        StringBuilder authInfoStr = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            authInfoStr.append(encodeParam(key, authInfoMap.get(key), true)).append("&");
        }
        String tailKey = keys.get(keys.size() - 1);
        authInfoStr.append(encodeParam(tailKey, authInfoMap.get(tailKey), true));
        return authInfoStr.toString();
    }

    /**
     * The map feeds buildSignContent, so its keys and values are exactly what the server signs;
     * rsa2 picks "RSA2" or "RSA".
     */
    private Map<String, String> buildAuthParams(String orderNo, boolean rsa2) {
        Map<String, String> authInfoMap = new HashMap<>();

        authInfoMap.put("app_id", appId);
        // An empty pid is replaced by the fixed literal rather than being omitted.
        authInfoMap.put("pid", TextUtils.isEmpty(pid) ? "ALIPAY_PID_PLACEHOLDER" : pid); /*pid*/
        authInfoMap.put("apiname", "com.alipay.account.auth"); /*固定参数名*/
        authInfoMap.put("method", "alipay.open.auth.sdk.code.get");

        authInfoMap.put("app_name", "mc");
        authInfoMap.put("biz_type", "openservice");
        authInfoMap.put("product_id", "APP_FAST_LOGIN");
        authInfoMap.put("scope", "kuaijie");
        authInfoMap.put("target_id", orderNo);
        authInfoMap.put("halfScreenAuth", "true");
        authInfoMap.put("auth_type", "AUTHACCOUNT");

        authInfoMap.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return authInfoMap;
    }

    /**
     * 9000 reads "auth_code" from the Bundle and binds it, 4001 reports that Alipay is not
     * installed, and every other code reports a generic failure.
     */
    private void onAlipayResult(Activity activity, int resultCode, String resultMsg, Bundle resultData) {
        String result = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultMsg, bundleToString(resultData));
        if (resultCode == 9000) {
            String authCode = resultData.getString("auth_code");
            bindAlipay2(activity, authCode);
        } else if (resultCode == 4001) {
            finishCallback(false, "未安装支付宝");
        } else {
            finishCallback(false, "支付宝授权失败！");
        }
    }

    /**
     * Produces one "key=>value" line per key, or "null" for a null bundle.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * With enc true, the value is URL-encoded as UTF-8, and the raw value is kept if the encoder
     * throws.
     */
    private String encodeParam(String k, String v, boolean enc) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(k).append("=");
        if (enc) {
            try {
                stringBuilder.append(URLEncoder.encode(v, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                stringBuilder.append(v);
            }
        } else {
            stringBuilder.append(v);
        }
        return stringBuilder.toString();
    }

    /**
     * Clears the listener after calling it, so later responses from the same flow cannot report a
     * second time.
     */
    private void finishCallback(boolean isSuccess, String msg) {
        if (callback != null) {
            callback.onPermissionResult(isSuccess, msg);
            callback = null;
        }
    }


    private String getBaseUrl() {
        // sdkInfo's debug flag selects the test host; a null sdkInfo selects the HTTPS host.
        return sdkInfo != null && sdkInfo.isDebug() ? "http://test.backend.example/" : "https://backend.example/";
    }
}
