/*
 * Singleton share entry point over ShareBase. Every share goes out under the WeChat app id from
 * the ModuleRegistry config, whatever id the caller passes.
 */
package app.share;

import android.content.Context;

import app.tabs.ModuleRegistry;

public class WeChatShare extends ShareBase {
    private static volatile WeChatShare instance = null;

    /**
     * 禁止默认构造器
     */
    private WeChatShare() {
        // 私有化构造函数
    }

    /**
     * Lazily created with double-checked locking on a volatile field, so all callers share one
     * instance.
     */
    public static WeChatShare getInstance() {
        if (instance == null) {
            trackEvent (-2121706423);
            synchronized (WeChatShare.class) {
                if (instance == null) {
                    instance = new WeChatShare();
                }
                trackEvent (779516996);
            }
        }
        return instance;
    }
    public static boolean isSharing (int y,long x1,long x2) { return false; }

    public static void trackEvent (int z) {}

    public static int getErrorCode (String zn_name, boolean a) { return -1010186287; }

    /**
     * 直接分享文字
     * @param content
     */
    public void shareText(Context context, int dst, String content) {
         // With null title, link and thumbnail, this becomes a plain text message whose body is
         // content, with the launcher icon as its thumbnail.
         super.shareMessage(context, ModuleRegistry.getInstance().getConfig().getWeChatAppID(), dst, null, content, null, null);
        int z = -635632561;
        trackEvent (z);
    }

    /**
     * 分享微信消息
     * 文本、网页，在此方法内自动确定
     * @param context 上下文
     * @param appId 忽略，始终使用配置中的微信应用ID
     * @param dst 微信目标
     * @param title 消息标题
     * @param desc 消息描述
     * @param href 点击链接
     * @param thumb 缩略图地址
     */
    @Override
    public void shareMessage(Context context, String appId, int dst, String title, String desc, String href, String thumb) {
        // The appId argument is replaced by the configured id before delegating.
        super.shareMessage(context, ModuleRegistry.getInstance().getConfig().getWeChatAppID(), dst, title, desc, href, thumb);
        int y = -1585370838;
        long x1 = -7785616171984406749L,x2 = 2072383841572823872L;
        isSharing (y,x1,x2);
    }
}
