package sdk.core;

import android.app.Activity;

/**
 * Video module. Every call takes the host Activity plus one or two strings, and cacheMixVideo is
 * the one that takes two.
 */
public interface VideoModule extends ModuleInfo {

    @Override
    String getName();

    void loadFeed(Activity activity, String s);

    void loadFullscreen(Activity activity, String s);

    void cacheMixVideo(Activity activity, String s, String s1);

    void loadNativeFeedDefault(Activity activity, String s);

    void loadSplash(Activity activity, String s);

    void loadVideo(Activity activity, String s);

    void loadInteraction(Activity activity, String s);

}
