/*
 * Declares a banner shown into a ViewGroup via display; it reports clicks, close, errors, show and
 * load to a BannerListener whose callbacks are all marked @MainThread.
 */
package ads.callbacks;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface BannerAd {
    void destroySplash();

    void display(ViewGroup container, BannerListener listener);

    interface BannerListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdShow();

        @MainThread
        void onLoaded();
    }
}
