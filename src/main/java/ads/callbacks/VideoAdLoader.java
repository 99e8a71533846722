/*
 * Video ads are loaded with a fullScreenVideo flag and shown through a listener. Unlike the other
 * loaders, its close callback delivers an AdCacheInfo rather than text.
 */
package ads.callbacks;

import ads.config.model.AdCacheInfo;

public interface VideoAdLoader {


    void loadVideo(VideoAdListener listener, boolean fullScreenVideo);

    void showVideo(VideoAdListener listener);


    public interface VideoAdListener {

        void onAdShow(String tip);

        void onError(int code, String msg);

        void onClick();

        void onSkippedVideo();

        void onAdClose(AdCacheInfo adCacheInfo);

    }
}
