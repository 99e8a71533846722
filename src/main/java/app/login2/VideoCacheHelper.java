package app.login2;

import android.app.Activity;

import app.util.AdCacheUtil;

import sdk.core.VideoUtil;

import sdk.core.VideoModule;

/**
 * 视频广告缓存管理器（登录2模块）
 *
 * 实现 {@link VideoModule} 接口，将视频广告相关操作委托给 AdCacheUtil。
 */
public class VideoCacheHelper implements VideoModule {

    // ===================================================================
    // 委托给 AdCacheUtil 的广告加载操作
    // ===================================================================

    /**
     * @param activity  上下文
     * @param adId      广告单元 ID
     */
    @Override
    public void loadFeed(Activity activity, String adId) {
        // Each method here delegates to the AdCacheUtil loader of the same name.
        AdCacheUtil.loadFeed(activity, adId);
    }

    /**
     * @param activity  上下文
     * @param adId      广告单元 ID
     */
    @Override
    public void loadFullscreen(Activity activity, String adId) {
        AdCacheUtil.loadFullscreen(activity, adId);
    }

    /**
     * @param activity  上下文
     * @param adId      广告单元 ID
     */
    @Override
    public void loadNativeFeedDefault(Activity activity, String adId) {
        AdCacheUtil.loadNativeFeedDefault(activity, adId);
    }

    /**
     * @param activity  上下文
     * @param adId      广告单元 ID
     */
    @Override
    public void loadSplash(Activity activity, String adId) {
        AdCacheUtil.loadSplash(activity, adId);
    }

    /**
     * @param activity  上下文
     * @param adId      广告单元 ID
     */
    @Override
    public void loadVideo(Activity activity, String adId) {
        AdCacheUtil.loadVideo(activity, adId);
    }

    /**
     * @param activity  上下文
     * @param adId      广告单元 ID
     */
    @Override
    public void loadInteraction(Activity activity, String adId) {
        AdCacheUtil.loadInteraction(activity, adId);
    }

    // ===================================================================
    // 混合视频缓存
    // ===================================================================

    /**
     * 依次对两个广告 ID 做预缓存
     * @param activity       上下文
     * @param videoAdId      第一个广告 ID
     * @param fullscreenAdId 第二个广告 ID
     */
    @Override
    public void cacheMixVideo(Activity activity, String videoAdId, String fullscreenAdId) {
        // videoAdId goes through AdCacheUtil.loadVideo first, then fullscreenAdId through
        // loadFullscreen, always in this order.
        loadVideo(activity, videoAdId);
        loadFullscreen(activity, fullscreenAdId);
    }

    /** 模块名称 */
    @Override
    public String getName() {
        return VideoUtil.getClassName(this);
    }

    /** 版本号 */
    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
