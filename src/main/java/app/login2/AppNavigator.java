/*
 * Routes the host app's page requests to H5 pages and supplies the base service addresses, each
 * chosen between a test and a production host by the login config. The navigation methods hand the
 * Activity straight to WebPageLauncher. `init` starts a WebView activity carrying the page URL and
 * serialized config, falling back to AdUtils when no activity class is known. `appendQuery` adds a
 * query string built from the report payload JSON. `setWebActivityClass` should be called before
 * `init` or `showInterstitial` so they have a default activity class to use.
 */
package app.login2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.login.LoginManager;

import app.util6.IntentLauncher;

import app.ad3.ReportPayloadBuilder;

import app.webview.PageConfig;

import app.titlebar.TitleBarConfig;

import app.util.WebPageLauncher;

import ads.reward.AdUtils;

import sdk.core.AppModule;

import sdk.core.ShareUtil;

/**
 * 应用导航实现类（登录2模块）
 *
 * 实现 {@link AppModule} 接口，负责各页面的跳转、打开 WebView 时的 URL 构建，
 * 以及按测试/生产环境提供各接口地址。
 *
 * 通过 {@link #setWebActivityClass(Class)} 注入宿主应用的 WebView Activity，
 * 通过 {@link #buildQueryString()} 生成附加到 URL 上的查询参数。
 */
public class AppNavigator implements AppModule {

    /** 宿主应用的 WebView Activity 类，用于打开 H5 页面 */
    private Class webActivityClass;

    /**
     * 构建查询参数
     * 1. 调用 ReportPayloadBuilder.buildPayload() 获取 JSON 参数
     * 2. 遍历 JSON 键值对，拼接为 query string 格式
     * 3. _token 字段的值做 UTF-8 URL 编码
     *
     * @return URL 查询参数字符串（不含前导 ?）
     */
    private String buildQueryString() {
        // 解析失败时使用空 JSON
        JSONObject jsonObject;
        // A payload that fails to parse is replaced by an empty object, so the method then returns
        // an empty string instead of throwing.
        try {
            String json = ReportPayloadBuilder.buildPayload(null);
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        StringBuilder result = new StringBuilder();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Values other than `_token` are appended through their string form without URL
            // encoding. A JSON null therefore appears as "null".
            Object value = jsonObject.opt(key);

            // _token 字段需要 URL 编码（其值可能包含特殊字符：+, /, = 等）
            if ("_token".equals(key)) {
                String encoded = String.valueOf(value);
                try {
                    // Encodes reserved characters, so for example "a+b/c=" becomes "a%2Bb%2Fc%3D",
                    // and a space becomes "+". If encoding throws, the raw value is used.
                    encoded = URLEncoder.encode(encoded, "utf-8");
                } catch (Exception e) {
                    // 编码失败时保留原始值
                }
                result.append("&").append(key).append("=").append(encoded);
            } else {
                result.append("&").append(key).append("=").append(value);
            }
        }
        // 去除开头多余的 & 符号
        String s = result.toString();
        // Every pair was prefixed with "&", so the first character is dropped: "&a=1&b=2" becomes
        // "a=1&b=2". An empty payload stays "".
        return s.length() > 0 ? s.substring(1) : s;
    }

    /**
     * 测试环境判断（通过登录配置获取）
     */
    private boolean isTestMode() {
        // Read fresh on every call rather than cached, so each address getter follows the current
        // environment setting.
        return LoginManager.getInstance().getConfig().isTestEnv();
    }

    // ===================================================================
    // 页面跳转
    // ===================================================================

    /** 打开绑定账号页面 */
    @Override
    public void openSplash(Activity activity) {
        // The Activity is passed unchanged to WebPageLauncher; this class adds no state or checks
        // to these navigation calls.
        WebPageLauncher.openBindAccount(activity);
    }

    /** 打开兑现列表页面 */
    @Override
    public void onStart(Activity activity) {
        WebPageLauncher.openCashoutList(activity);
    }

    /** 打开外部隐私政策页面 */
    @Override
    public void onResume(Activity activity) {
        WebPageLauncher.openPrivacyPolicyExternal(activity);
    }

    /** 打开用户协议页面 */
    @Override
    public void onPause(Activity activity) {
        WebPageLauncher.openUserAgreement(activity);
    }

    /** 打开隐私政策页面 */
    @Override
    public void onStop(Activity activity) {
        WebPageLauncher.openPrivacyPolicy(activity);
    }

    /** 打开关于页面 */
    @Override
    public void onDestroy(Activity activity) {
        WebPageLauncher.openAbout(activity);
    }

    /** 打开反馈页面 */
    @Override
    public void showPrivacy(Activity activity) {
        WebPageLauncher.openFeedback(activity);
    }

    /** 打开网速测试页面 */
    @Override
    public void showBanner(Activity activity) {
        WebPageLauncher.openSpeedTest(activity);
    }

    /** 打开新版提现页面 */
    @Override
    public void showInterstitial(Activity activity) {
        // The URL is built from `getVersionName()`, so the withdraw page follows the
        // test/production switch. The activity class is null if none has been injected.
        TitleBarConfig config = new TitleBarConfig();
        WebPageLauncher.launchWebPage(activity, config
                .setUrl(getVersionName() + "account/newwithdraw")
                .setHasBack(false).setHasRefresh(false)
                .setActivityClass(webActivityClass));
    }

    /**
     * 打开 WebView 页面
     *
     * @param context    上下文
     * @param pageConfig 页面配置（含 URL、Activity 类等）
     */
    @Override
    public void init(Context context, PageConfig pageConfig) {
        // 未指定 Activity 类时使用注入的默认 WebActivity
        if (pageConfig.getClazz() == null) {
            // Mutates the caller's `pageConfig`, so the caller sees the injected default class
            // afterwards.
            pageConfig.setClazz(webActivityClass);
        }
        // The class is still null only when the config had none and nothing was injected. In that
        // case the else branch casts `context` to Activity, so a non-Activity context throws
        // ClassCastException there.
        if (pageConfig.getClazz() != null) {
            // 构建 Intent 携带页面配置信息
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", pageConfig.getUrl());
            // The whole config travels as its `toString()` form, alongside the URL under its own
            // key; the receiving activity reads these two extras.
            bundle.putString("ext_webView_pageconfig", pageConfig.toString());
            Intent intent = new Intent(context, pageConfig.getClazz());
            intent.putExtras(bundle);
            IntentLauncher.startActivity(context, intent);
        } else {
            // 没有可用的 Activity 类时交由 AdUtils 处理
            AdUtils.requestPermission(0, pageConfig.getUrl(),
                    pageConfig.toString(), (Activity) context);
        }
    }

    /**
     * 为 URL 追加查询参数
     *
     * @param pageUrl 原始页面 URL
     * @return 追加参数后的完整 URL（参数通过 & 或 ? 拼接）
     */
    @Override
    public String appendQuery(String pageUrl) {
        StringBuilder url = new StringBuilder(pageUrl);
        // 已有查询参数则用 &，否则用 ?
        return url.append(pageUrl.indexOf("?") >= 0 ? "&" : "?")
                .append(buildQueryString()).toString();
    }

    /** 获取 WebView Activity 类 */
    @Override
    public Class getActivityClass() {
        return webActivityClass;
    }

    /**
     * 注入宿主应用的 WebView Activity 类
     */
    public void setWebActivityClass(Class webActivityClass) {
        // A plain field write with no synchronization. Injecting once before any navigation keeps
        // `init` and `showInterstitial` consistent.
        this.webActivityClass = webActivityClass;
    }

    /**
     * 获取应用主页地址（根据测试/生产环境切换）
     */
    @Override
    public String getAppId() {
        // This getter and the address getters below each pick one of two fixed strings per call
        // via `isTestMode()`, so the result can change if the config changes.
        return isTestMode() ? "https://nbweb.test.service.example/" : "https://nbweb.service.example/";
    }

    /**
     * 获取通道地址（根据测试/生产环境切换）
     */
    @Override
    public String getChannel() {
        return isTestMode() ? "http://nb.test.service.example/" : "https://nb.service.example/";
    }

    /**
     * 获取 H5 页面基础地址（根据测试/生产环境切换）
     */
    @Override
    public String getVersionName() {
        return isTestMode() ? "http://dev1.nbweb3-http.static-site.gz.staging.example/" : "https://nbweb3.service.example/";
    }

    /**
     * 获取提现服务接口地址（根据测试/生产环境切换）
     */
    @Override
    public String getDeviceId() {
        return isTestMode() ? "http://beta.withdrawwebservice.web-application.sh.staging.example/v2/" : "https://nb.service.example/v2/";
    }

    /**
     * 获取红包服务接口地址（根据测试/生产环境切换）
     */
    @Override
    public String getSecret() {
        return isTestMode() ? "http://beta.hongbao2.web-application.sh.staging.example/api/" : "https://nb2.service.example/api/";
    }

    /**
     * 获取 Web 服务接口地址（根据测试/生产环境切换）
     */
    @Override
    public String getBundleId() {
        return isTestMode() ? "http://beta.webservice.web-application.sh.staging.example/v2/" : "https://nb.service.example/v2/";
    }

    /**
     * 获取 Web 应用接口地址（根据测试/生产环境切换）
     */
    @Override
    public String getToken() {
        return isTestMode() ? "http://beta.webapplication.web-application.sh.staging.example/api/" : "https://nb4.service.example/api/";
    }

    /**
     * 获取小游戏接口地址（根据测试/生产环境切换）
     */
    @Override
    public String getAppName() {
        return isTestMode() ? "http://mini-game.beta.dev.staging.example/api/" : "https://nb3.service.example/api/";
    }

    /**
     * 获取通用接口地址（根据测试/生产环境切换）
     */
    @Override
    public String getUserAgent() {
        return isTestMode() ? "https://beta.common.web-application.sh.staging.example/api/" : "https://nb-common.service.example/api/";
    }

    /**
     * 获取模块名称
     */
    @Override
    public String getName() {
        return ShareUtil.getClassName(this);
    }

    /** 版本号（返回 null） */
    @Override
    public String getVersion() {
        // Returns null, so callers must not assume a version string.
        return null;
    }

    /** The interface's older name for appendQuery. */
    @Override
    public String getMeta(String pageUrl) {
        // Gives exactly the same result as `appendQuery` for the same URL.
        return appendQuery(pageUrl);
    }
}
