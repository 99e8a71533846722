/*
 * Declares an interstitial with two callbacks: show takes a ShowListener that is told when the ad
 * is ready, and setInterstitialListener installs an InterstitialListener for show, click and error
 * events marked @MainThread.
 */
package ads.callbacks;

import androidx.annotation.MainThread;

public interface InterstitialLoader2 {

    interface ShowListener {

        void onReady();
    }

    interface InterstitialListener {
        @MainThread
        <T> void onAdShow(T t);

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int errorCode, String message);
    }

    void setInterstitialListener(InterstitialListener listener);

    void show(ShowListener listener);
}
