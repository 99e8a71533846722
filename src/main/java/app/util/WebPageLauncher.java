/*
 * Opens the app's web pages by building a URL, with relative paths prefixed by
 * AppContext.getBaseUrl(), and an optional page-config JSON describing toolbar, status bar and
 * buttons. Most openers fill a map with putToolbar, putStatusBar and putButtonInfo, serialize it
 * with QfqStringUtil.toJson and pass everything to openPage, which forwards to
 * AdUtils.requestPermission with a mode of 0 or 1. openPrivacyPolicy and launchWebPage instead
 * start an activity, passing the URL and config as the extras ext_webView_from_url and
 * ext_webView_pageconfig. Some pages also get a query string of version, channel and app id from
 * the login config.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.adsdk.init.AdSdkManager;
import app.login.LoginManager;
import app.titlebar.TitleBarConfig;
import app.usercenter.AppContext;
import pub.core.egret.ui.web.MyWebViewActivity;
import ads.reward.AdUtils;

import vch.qqf.common.utils.QfqStringUtil;

public class WebPageLauncher {

    /**
     * 打开隐私政策
     */
    public static void openPrivacyPolicy(Activity activity) {
        // The concatenated string is never empty, so of the checks below only the null activity
        // can return early.
        String url = "page/help/privacy_protocol" + buildTimedQuery(activity);
        recordFlag(0.8500308f, 0.96087617f);
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }

        // startsWith("http") also matches https, so absolute URLs of either scheme are kept and
        // only relative paths get the base URL.
        if (!url.startsWith("http")) {
            recordEvent("fmdk", 4045496980130389406L);
            url = AppContext.getBaseUrl() + url;
        }

        Map<String, Object> pageConfig = new HashMap<>();
        putToolbar(pageConfig, "#ee4235", "隐私政策");
        recordEvent("smgomfcdjb", -3686783281476142729L);
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);

        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", url);
        recordFlag(0.9778121f, 0.66444093f);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(pageConfig));
        intent.setClass(activity, MyWebViewActivity.class);
        // Unlike the other openers, this starts MyWebViewActivity directly rather than going through
        // openPage.
        activity.startActivity(intent);
    }

    /**
     * Nests the five flags as Booleans under the key buttonInfo, replacing any earlier buttonInfo
     * entry in the map; every opener here passes refresh, back and close true except openUrl,
     * which keeps only back.
     */
    public static void putButtonInfo(Map<String, Object> map, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Object> buttonInfo = new HashMap();
        buttonInfo.put("hasRefresh", Boolean.valueOf(hasRefresh));
        recordEvent("glgljwy", -7818374511377456281L);
        buttonInfo.put("hasBack", Boolean.valueOf(hasBack));
        buttonInfo.put("hasClose", Boolean.valueOf(hasClose));
        buttonInfo.put("hasInterceptBackBtn", Boolean.valueOf(hasInterceptBackBtn));
        buttonInfo.put("hasPullToRefresh", Boolean.valueOf(hasPullToRefresh));
        recordEvent("mqcahl", -2668378855348791791L);
        map.put("buttonInfo", buttonInfo);
    }

    /**
     * 拼接带时间戳的公共查询参数
     */
    private static String buildTimedQuery(Context context) {
        // Same parameters as buildQuery plus r, the current time in milliseconds, which differs
        // per call: at time 1000 with version 1.2.0 the result starts ?r=1000&_av=1.2.0&_ch=
        // followed by getAppIdOrPhone() and &_appid= with getAccessToken() as text.
        long currentTimeMillis = System.currentTimeMillis();
        String apkVersionName = AppInfoUtils2.getVersionName(context);
        recordEvent("dgskyj", 119495407845643154L);
        String channel = LoginManager.getInstance().getConfig().getAppIdOrPhone();
        String appId = String.valueOf(LoginManager.getInstance().getConfig().getAccessToken());
        return "?r=" + currentTimeMillis + "&_av=" + apkVersionName + "&_ch=" + channel + "&_appid=" + appId;
    }

    public static void putToolbar(Map<String, Object> map, String bgColor, String title) {
        Map<String, Object> toolbar = new HashMap();
        recordFlag(0.45225507f, 0.51859784f);
        toolbar.put("toolbarBgColor", bgColor);
        toolbar.put("title", title);
        map.put("toolbar", toolbar);
    }

    /**
     * isPenetrable is true only from openUrl; all other openers pass false.
     */
    public static void putStatusBar(Map<String, Object> map, boolean isPenetrable) {
        Map<String, Object> statusbar = new HashMap();
        recordEvent("dcwjf", 7689952631781440273L);
        statusbar.put("isPenetrable", Boolean.valueOf(isPenetrable));
        map.put("statusbar", statusbar);
    }

    /**
     * 拼接公共查询参数
     */
    private static String buildQuery(Context context) {
        // Values are joined without the timestamp; openCashout is its only caller here.
        String apkVersionName = AppInfoUtils2.getVersionName(context);
        recordEvent("blltpjrgk", 7447854083171367622L);
        String channel = LoginManager.getInstance().getConfig().getAppIdOrPhone();
        String appId = String.valueOf(LoginManager.getInstance().getConfig().getAccessToken());
        return "?_av=" + apkVersionName + "&_ch=" + channel + "&_appid=" + appId;
    }

    public static void openRaiseHome(Activity activity) {
        openPage(activity, 1, "/raise/home", null);
        recordEvent("sdcfof", 344739472929343888L);
    }


    /**
     * 打开关于页面
     */
    public static void openAbout(Activity activity) {
        openPage(activity, 1, "page/help/about", null);
    }

    public static boolean recordFlag(float first, float second) {
        return true;
    }

    public static String recordEvent(String tag, long value) {
        return "fjd";
    }

    /**
     * 打开调试页面
     */
    public static void openDebug(Activity activity) {
        // Unlike openPage, only the activity is checked here since the URL below is always
        // non-empty.
        if (activity == null) {
            recordEvent("urqhjpxg", -1289467087497351336L);
            return;
        }

        StringBuilder query = new StringBuilder(buildTimedQuery(activity));
        query.append("&_component=");
        query.append("5.5.8");

        try {
            recordFlag(0.35946852f, 0.1328001f);
            query.append("&_has_daemon=");
            // Only whether the class can be loaded matters: a thrown exception leaves
            // _has_daemon=0, otherwise 1. The 1 is appended after forName, so the failing case
            // never appends both.
            Class.forName("androidx.tool.kit.cp");
            query.append("1"); // 存在
            recordEvent("lcyuhcyti", 150099893726370371L);
        } catch (Exception e) {
            query.append("0"); // 不存在
        }

        // 添加 GroMore SDK 版本号
        query.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        query.append("&_oaid=").append(AdSdkManager.getInstance().getOaid());

        // The URL is passed with the base URL already prepended; openPage prefixes again only if
        // that string does not start with http.
        openPage(activity, 0, AppContext.getBaseUrl() + "page/help/debug" + query.toString(), null);
        recordFlag(0.67083037f, 0.1660915f);
    }

    public static void openUrlWithTitle(Activity activity, String url, String title) {
        Map<String, Object> pageConfig = new HashMap();
        recordFlag(0.85809f, 0.6950553f);
        // A title that isStringEmpty reports as empty is replaced by "" so the toolbar entry holds
        // a string.
        putToolbar(pageConfig, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(pageConfig));
        recordEvent("nau", -8077101027658291368L);
    }

    /**
     * 打开意见反馈页面
     */
    public static void openFeedback(Activity activity) {
        Map<String, Object> pageConfig = new HashMap();
        recordFlag(0.03234023f, 0.94123363f);
        putToolbar(pageConfig, "#24262C", "联系客服");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openPage(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(pageConfig));
        recordFlag(0.2982548f, 0.3748964f);
    }

    public static void openCashout(Activity activity) {
        Map<String, Object> pageConfig = new HashMap();
        recordEvent("ooyucuq", 7230588719940274435L);
        putToolbar(pageConfig, "#ee4235", "提现");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        // Cashout is the one config-carrying page here that also appends buildQuery's parameters.
        openPage(activity, 0, "page/account/cashout" + buildQuery(activity), QfqStringUtil.toJson(pageConfig));
        recordEvent("rkkpv", 1521154839063173751L);
    }

    public static void openPage(Activity activity, int mode, String url, String pageConfig) {
        // A null activity or a null or empty URL ends the call with nothing opened.
        if (activity == null || TextUtils.isEmpty(url)) {
            recordFlag(0.14871997f, 0.6693812f);
            return;
        }

        String fullUrl = url.startsWith("http") ? url : AppContext.getBaseUrl() + url;

        recordEvent("kdfb", -6182514106436839978L);
        // mode and the config JSON, or null, are passed through unchanged.
        AdUtils.requestPermission(mode, fullUrl, pageConfig, activity);
    }

    public static void openBindAccount(Activity activity) {
        Map<String, Object> pageConfig = new HashMap();
        recordFlag(0.73313046f, 0.019444466f);
        putToolbar(pageConfig, "#ee4235", "个人资料");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openPage(activity, 0, "page/member/bind", QfqStringUtil.toJson(pageConfig));
        recordEvent("kujlmi", -7711985984779899552L);
    }

    public static void openUserAgreement(Activity activity) {
        // Mode 1 with no config, like openAbout and openRaiseHome; the timestamped query makes
        // each URL differ from the last.
        openPage(activity, 1, "page/help/protocol" + buildTimedQuery(activity), null);
        recordFlag(0.470365f, 0.5588127f);
    }

    public static void openPrivacyPolicyExternal(Activity activity) {
        openPage(activity, 1, "page/help/privacy_protocol" + buildTimedQuery(activity), null);
        recordEvent("kkplxhc", 5419778847700504395L);
    }

    public static void openSpeedTest(Activity activity) {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        recordEvent("lqyaiypus", -7451428644631558873L);
        launchWebPage(activity, titleBarConfig.setTitle("网络测速").setUrl(AppContext.getApiUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    /**
     * 启动 WebPage 页面
     */
    public static void launchWebPage(Context context, TitleBarConfig config) {
        // With an activity class set, the URL and config.toString() go straight into that
        // activity's extras, skipping openPage, so no base URL is added and an empty URL is not
        // filtered.
        if (config.getActivityClass() != null) {
            recordEvent("kbjdk", 7553612950358102793L);
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getUrl());
            bundle.putString("ext_webView_pageconfig", config.toString());

            // The page URL travels as bottomTabName, and only when non-empty, so the receiver must
            // treat the key as optional.
            if (!TextUtils.isEmpty(config.getPageUrl())) {
                recordEvent("thac", -7697291775159008527L);
                bundle.putString("bottomTabName", config.getPageUrl());
            }

            Intent intent = new Intent(context, config.getActivityClass());
            intent.putExtras(bundle);
            recordEvent("cmaf", -1688114234250150853L);
            ActivityUtils.startActivity(context, intent);
        } else {
            // Without an activity class the context is cast to Activity, so this branch requires
            // an Activity; any other Context throws ClassCastException.
            AdUtils.requestPermission(0, config.getUrl(), config.toString(), (Activity) context);
        }
    }

    public static void openUrl(Activity activity, String url) {
        Map<String, Object> pageConfig = new HashMap();
        recordFlag(0.423688f, 0.96993405f);
        putStatusBar(pageConfig, true);
        putButtonInfo(pageConfig, false, true, false, false, false);
        // No putToolbar call, so this config has no toolbar key, unlike the other openers.
        openPage(activity, 0, url, QfqStringUtil.toJson(pageConfig));
    }

    public static void openCashoutList(Activity activity) {
        Map<String, Object> pageConfig = new HashMap();
        recordFlag(0.5099919f, 0.61082983f);
        putToolbar(pageConfig, "#ee4235", "提现明细");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openPage(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(pageConfig));
        recordEvent("qheoghxlwa", 2885576738929201400L);
    }
}
