/*
 * Shows a splash ad inside a container and reports show, click, dismiss and failure, where a
 * failure carries a code, message, ad id and error text; all four callbacks are annotated
 * @MainThread.
 */
package ads.callbacks;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdLoader {

    void showSplash(ViewGroup container, @NonNull SplashAdListener adListener);

    void destroySplash();

    interface SplashAdListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onAdFailed(int code, String message, String adId, String error);

    }

}
