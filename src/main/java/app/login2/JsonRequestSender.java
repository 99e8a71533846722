package app.login2;

import org.json.JSONObject;

import app.net.api.ApiRequest;
import app.checkin.model.UserInfo;

import sdk.core.UserModule;
import sdk.core.ServiceManager;
import sdk.core.RequestModule;
import sdk.core.RequestUtil;

import app.model.AccountInfo;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网络请求发送器实现类（登录2模块）
 *
 * 实现 {@link sdk.core.RequestModule} 接口，通过 {@link ApiRequest} 发送 JSON 请求。
 *
 * 使用 wrapCallback() 将上层 ResponseCallback 包装为
 * ApiRequest.ResponseCallback，提取响应中的 "ext" 字段，
 * 并把其中的账户信息同步给用户模块。
 */
public class JsonRequestSender implements RequestModule {

    /**
     * 将通用回调包装为 ApiRequest 的请求回调
     *
     * 1. 提取响应 JSON 中的 "ext" 字段
     * 2. 从 ext 解析 AccountInfo 并交给用户模块
     * 3. 将成功、失败和完成通知回调给上层调用者
     *
     * @param callback 上层回调，可为 null
     * @return 包装后的回调，或 null（当 callback 为 null 时）
     */
    private <T> ApiRequest.ResponseCallback wrapCallback(final RequestModule.ResponseCallback<T> callback) {
        // With no caller callback, execute receives null instead of a wrapper.
        if (callback == null) {
            return null;
        }
        return new ApiRequest.ResponseCallback<T>(callback.getClazz()) {

            // Set only when a response carries an "ext" JSON object. optJSONObject yields null
            // when "ext" holds any other type, and the field is never cleared afterwards.
            private JSONObject extJson;

            /** 响应回调：先提取 ext 字段，再交给父类处理 */
            @Override
            public void onResponse(JSONObject response) {
                if (response != null && response.has("ext")) {
                    extJson = response.optJSONObject("ext");
                }
                // ext is captured before the superclass processes the response, so it is already
                // in place for anything that processing triggers.
                super.onResponse(response);
            }

            /** 请求完成回调 */
            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
            }

            /**
             * ext 处理回调
             * 通知上层并将 ext 中的 AccountInfo 交给用户模块
             */
            @Override
            public void onExtParsed(UserInfo extInfo) {
                // The extInfo argument is not used. The ext JSON captured in onResponse drives
                // both steps, and nothing happens if the response had no ext object.
                if (extJson != null) {
                    // 先通知上层
                    if (callback != null) {
                        // The caller receives ext before the user module is updated.
                        callback.onExtResponse(extJson);
                    }
                    // 同步账户信息到用户模块
                    UserModule userModule = ServiceManager.getUserModule();
                    if (userModule != null) {
                        // The whole ext object is mapped onto AccountInfo. If no user module is
                        // registered, the account update is dropped while the caller has still
                        // received ext.
                        AccountInfo msg = QfqStringUtil.fromJson(extJson.toString(), AccountInfo.class);
                        userModule.addListener(msg);
                    }
                }
            }

            /** 请求异常回调 */
            @Override
            public void onError2(String errorMsg) {
                if (callback != null) {
                    callback.onError(errorMsg);
                }
            }

            /** 请求成功回调 */
            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        };
    }

    /**
     * 通过 ApiRequest.post() 发送请求
     *
     * @param domain  API 域名
     * @param path    接口路径
     * @param params  请求参数
     * @param callback 响应回调
     */
    @Override
    public <T> void request(String domain, String path, JSONObject params,
                            RequestModule.ResponseCallback<T> callback) {
        // This method sends a POST.
        ApiRequest.post(domain, path)
                .setParams(params)
                .execute(wrapCallback(callback));
    }

    /**
     * 通过 ApiRequest.get() 发送请求
     * （与 request 方法相同的包装逻辑）
     *
     * @param domain  API 域名
     * @param path    接口路径
     * @param params  请求参数
     * @param callback 响应回调
     */
    @Override
    public <T> void post(String domain, String path, JSONObject params,
                         RequestModule.ResponseCallback<T> callback) {
        // This method sends a GET.
        ApiRequest.get(domain, path)
                .setParams(params)
                .execute(wrapCallback(callback));
    }

    /** 模块名称 */
    @Override
    public String getName() {
        return RequestUtil.getClassName(this);
    }

    /** 版本号 */
    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
