package sdk.core;

import android.app.Activity;

/**
 * Video module. Every call takes the host Activity plus one or two strings, and cacheMixVideo is
 * the one that takes two.
 */
public interface VideoModule extends ModuleInfo {

    @Override
    String getName();

    void showVideo(Activity activity, String s);

    void loadVideo(Activity activity, String s);

    void cacheMixVideo(Activity activity, String s, String s1);

    void closeVideo(Activity activity, String s);

    void pauseVideo(Activity activity, String s);

    void resumeVideo(Activity activity, String s);

    void destroyVideo(Activity activity, String s);

}
