/*
 * Full-screen ads are loaded and then shown through one listener type, which reports show with a
 * tip, bar clicks, close, skips and errors.
 */
package ads.callbacks;

public interface FullScreenAdLoader {

    void loadFullScreen(FullScreenAdListener listener);


    void showFullScreen(FullScreenAdListener listener, boolean fullScreenVideo);


    interface FullScreenAdListener {

        void onAdShow(String tip);

        void onAdVideoBarClick();

        void onAdClose(String error);

        void onSkippedVideo();

        void onError(int code, String msg);

    }

}
