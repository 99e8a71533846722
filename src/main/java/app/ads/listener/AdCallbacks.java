/*
 * Groups the listener interfaces through which ad events reach callers: interstitial, video,
 * splash and feed ads, raw ad data, and a basic listener. Most show, click and error methods carry
 * @MainThread, so implementations may touch views in them; the video and data callbacks,
 * FeedAdCallback.onDislike and AdBasicCallback.onResponse carry no such annotation.
 */
package app.ads.listener;

import androidx.annotation.MainThread;

/**
 * Ad callback interfaces.
 */
public interface AdCallbacks {

    interface InterstitialAdCallback {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);
    }

    interface VideoAdCallback {
        void onResponse(boolean isSucc, String reward);

        void onVideoShow(String adPosId);

        void onAdVideoBarClick();

        void onVideoSkip();
    }

    interface SplashAdCallback {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClose();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdComplete();

        @MainThread
        void onError(int code, String message);
    }

    interface FeedAdCallback {
        @Deprecated
        @MainThread
        void onAdShow(int adNumber, String tag);

        /**
         * Generic overload: T is inferred at each call site, so the shown object reaches the
         * implementation with no cast inside the interface.
         */
        @MainThread
        <T> void onAdShow(T obj);

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);

        void onDislike();
    }

    interface AdDataCallback {
        void onDataReady(String first, String second, String third);

        void onDataError(int code);
    }

    interface AdBasicCallback {
        void onResponse(boolean isSucc);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);
    }
}
