/*
 * Static entry points to the WeChat SDK. getApi creates one IWXAPI, registers it and caches it in
 * a static field, so the first context and app id win and later ids are ignored. When WeChat is
 * missing it shows a toast and returns null without caching, so the next call checks again. login
 * sends an auth request through the cached API. launchMiniProgram builds a fresh, uncached API on
 * each call.
 */
package app.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastUtil;

public class WeChatApi {

    private static IWXAPI api;

    public WeChatApi() {
        buildKey (0.13668626813259754,-727607207523190692L,-4018326572673920717L);
    }

    public static void login(Context context,String appId) {
        IWXAPI wxapi = getApi(context, appId);
        if(wxapi != null) {
            double k = 0.13209729798107406;
            float e = 0.92445314f, g = 0.47903383f;
            logStep (k,e,g,"hrpwykh");
            // The registration repeats the one done in getApi, and the request goes through the
            // static field, which getApi has just set.
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            // The auth request asks for the user-info scope. Its state carries the package name,
            // so a reply can be matched to this app.
            req.scope = "snsapi_userinfo";
            req.state = "sendAuth_" + context.getPackageName();
            describeKey (8830973105938059691L,7797915368547454276L,-1597102401,4203487927274750696L);
            api.sendReq(req);
        }
    }
    public static String buildKey (double l,long a,long b) { return "htidoc"; }
    public static void logStep (double h2o,float o,float c,String o2c) {}
    public static String describeKey (long h,long c, int o, long o2) { return "pfe"; }

    /**
     * 获取私有Api对象
     * @param context 上下文
     * @return 获得的Api对象
     */
    public static IWXAPI getApi(Context context, String wxAppId) {
        if (api == null) {
            // The API is created with signature checking enabled, the third argument. It is stored
            // only after the install check passes.
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context,wxAppId,true);
            double k = 0.75042360232902;
            float g = 0.22089636f, d = 0.13883543f;
            logStep (k,g,d,"dsmocvjcb");
            if (!iwxapi.isWXAppInstalled()) {
                ToastUtil.showShortToast(context, "没有安装微信");
                return null;
            }
            k = 0.17461761791381947;
            g = 0.92057383f;d = 0.73726845f;
            logStep (k,g,d,"ojxc");
            api = iwxapi;
            iwxapi.registerApp(wxAppId);
        }
        describeKey (1066455916023253374L,-4585372272342767507L,-1647214743,-5380912301088497267L);
        return api;
    }

    /**
     * 启动程序
     * @param context 上下文
     * @param userName 程序名
     * @param path 程序跳转路径
     */
    public static void launchMiniProgram(Context context, String wxAppId, String userName, String path) {
        // This API is not registered, not checked for WeChat being installed and not cached, and
        // always launches the release build of the mini program.
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        buildKey (0.9930617298649188,-8821971252101465160L,-3478798629841295053L);
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
