/*
 * Contract for a video ad loader. Each method takes the hosting Activity and an ad id for one
 * format, except cacheMixVideo, which takes separate video and fullscreen ids.
 */
package sdk.core;

import android.app.Activity;

public interface VideoModule extends ModuleInfo {

    @Override
    String getName();

    void loadFeed(Activity activity, String adId);

    void loadFullscreen(Activity activity, String adId);

    void cacheMixVideo(Activity activity, String videoAdId, String fullscreenAdId);

    void loadNativeFeedDefault(Activity activity, String adId);

    void loadSplash(Activity activity, String adId);

    void loadVideo(Activity activity, String adId);

    void loadInteraction(Activity activity, String adId);

}
